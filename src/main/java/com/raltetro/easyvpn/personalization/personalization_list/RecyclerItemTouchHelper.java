/*
 * ItemTouchHelper calls onChildDraw during a swipe and clearView when the gesture ends. Both act
 * only on the foreground view of the row's holder. Every holder passed in must therefore be a
 * PersonalizationRecyclerAdapter.MyViewHolder, or the cast fails.
 */
package com.raltetro.easyvpn.personalization.personalization_list;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * Swipe callback for the profile list: only the row's foreground moves, so the background with
 * the delete icon shows beneath it, and a finished swipe is passed to the listener.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returns true without moving anything; whether dragging is possible depends on the
        // dragDirs given to the constructor.
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // dX is the swipe offset, applied to the foreground alone while the background stays in
        // place.
        getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returns the foreground to its resting position once the gesture ends or is cancelled.
        getDefaultUIUtil().clearView(foreground(viewHolder));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the adapter changed
        // meanwhile; the listener receives it as is.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    private View foreground(RecyclerView.ViewHolder viewHolder) {
        return ((PersonalizationRecyclerAdapter.MyViewHolder) viewHolder).personalizationItemBinding.viewforeground;
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
