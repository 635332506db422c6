/*
 * Lists the feedback categories and tracks one selected row. Tapping a row stores its position and
 * redraws every row, so only that row gets the selection background. row_index starts at 0, so the
 * first category shows as selected before any tap, and clickedPosition reports that same index.
 */
package com.raltetro.easyvpn.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.FeedbackBinding;
import com.raltetro.easyvpn.databinding.FeedbackItemBinding;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {

    private List<FeedbackCreationModel> feedbackModelList;
    /**
     * Index of the selected row, kept only in the adapter and not in the model objects.
     */
    private int row_index;
    Context mContext;
    FeedbackBinding feedbackBinding;

    public FeedbackAdapter(List<FeedbackCreationModel> feedbackModelList, Context mContext, FeedbackBinding feedbackBinding) {
        this.feedbackModelList = feedbackModelList;
        this.mContext = mContext;
        this.feedbackBinding = feedbackBinding;
    }

    public int clickedPosition() {
        return row_index;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FeedbackItemBinding feedbackItemBinding;

        public MyViewHolder(FeedbackItemBinding binding) {
            super(binding.getRoot());
            this.feedbackItemBinding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FeedbackItemBinding feedbackItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feedback_item, parent, false);
        return new MyViewHolder(feedbackItemBinding);
    }

    @Override
    public void onBindViewHolder(final FeedbackAdapter.MyViewHolder holder, final int position) {
        FeedbackCreationModel feedbackModel = feedbackModelList.get(position);
        holder.feedbackItemBinding.title.setText(feedbackModel.getFeedback());

        holder.feedbackItemBinding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position captured at bind time. notifyDataSetChanged then rebinds all
                // rows, so the old selection loses its highlight.
                row_index = position;
                notifyDataSetChanged();
                if (position == feedbackModelList.size() - 1) {

                }
            }
        });
        // Runs on every bind, so a recycled view always gets the background that matches row_index
        // rather than a leftover one.
        if (row_index == position) {
            holder.feedbackItemBinding.mainLayout.setBackgroundResource(R.drawable.selection);
        } else {
            holder.feedbackItemBinding.mainLayout.setBackgroundResource(R.drawable.deselection);
        }
    }

    @Override
    public int getItemCount() {
        return feedbackModelList.size();
    }
}
