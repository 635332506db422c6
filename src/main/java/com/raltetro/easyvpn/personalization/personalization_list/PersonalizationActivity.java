/*
 * Lists saved profiles from DatabaseHandler, deletes one on a left swipe, and returns a tapped
 * profile's server details to the caller as the activity result. newInstance opens it for result
 * with request code 978, and onResume reloads the list every time the screen is shown. The
 * profilesList field and the adapter hold the same list object, so removing a row through the
 * adapter also removes it from the list that the click and swipe handlers index into.
 */
package com.raltetro.easyvpn.personalization.personalization_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.basePackage.BaseHomeActivity;
import com.raltetro.easyvpn.database.DatabaseHandler;
import com.raltetro.easyvpn.databinding.PersonalizationBinding;
import com.raltetro.easyvpn.utils.DisplayLog;
import com.raltetro.easyvpn.utils.RecyclerItemClickListener;
import com.raltetro.easyvpn.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;

public class PersonalizationActivity extends BaseHomeActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    private PersonalizationBinding personalizationBinding;
    private Context mContext;
    private AppCompatActivity mActivity;
    private String[] namesItems;
    private PersonalizationRecyclerAdapter personalizationRecyclerAdapter;
    DatabaseHandler databaseHandler;
    ArrayList<PersonalizationDbModel> profilesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalizationBinding = DataBindingUtil.setContentView(this, R.layout.personalization);
        databaseHandler = new DatabaseHandler(this);
        defineContext();
        // defineContext runs first because PersonalizationHandlers is built from mContext.
        setClickhandler();
        namesItems = mContext.getResources().getStringArray(R.array.home_menu_items);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the field with a fresh list, so the adapter built below indexes the same object
        // as the click and swipe handlers.
        profilesList = databaseHandler.getProfiles();
        DisplayLog.getInstance().showLogError("SIZE:- " + profilesList.size());
        controlViewsVisibility(profilesList);
    }

    /**
     * Decides from a new getProfiles() query rather than the passed list; with at least one row it
     * shows the list and right icon and rebuilds the adapter, with none only the add layout.
     */
    private void controlViewsVisibility(ArrayList<PersonalizationDbModel> profilesList) {
        if (databaseHandler.getProfiles().size() > 0) {
            personalizationBinding.recyclerView.setVisibility(View.VISIBLE);
            personalizationBinding.rightIcon.setVisibility(View.VISIBLE);
            personalizationBinding.addLayout.setVisibility(View.GONE);
            setAdapter(profilesList);
        } else {
            personalizationBinding.recyclerView.setVisibility(View.GONE);
            personalizationBinding.rightIcon.setVisibility(View.GONE);
            personalizationBinding.addLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setClickhandler() {
        PersonalizationHandlers personalizationHandlers = new PersonalizationHandlers(mContext);
        personalizationBinding.setHandlers(personalizationHandlers);
    }

    private void setAdapter(ArrayList<PersonalizationDbModel> profiles) {
        // onResume and each swipe call this again; the divider decoration, touch helper and click
        // listener are added to the RecyclerView on the first call only.
        RecyclerView recyclerView =  findViewById(R.id.recycler_view);
        // Read before the new adapter is assigned, so it is false only on the first call.
        boolean attached = personalizationRecyclerAdapter != null;

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        personalizationRecyclerAdapter = new PersonalizationRecyclerAdapter(profiles, mContext);
        recyclerView.setAdapter(personalizationRecyclerAdapter);
        if (attached) {
            return;
        }
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Takes 0 and ItemTouchHelper.LEFT with this activity as its
        // RecyclerItemTouchHelperListener, whose onSwiped below handles deletion.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView);


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the profilesList field, not the profiles parameter; both refer to the list
                // loaded in onResume, so the position matches the tapped row.
                returnIntentValue(profilesList,position);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
 /**
  * Puts the chosen profile's server values under the same extra keys
  * PersonalizationActivityCreateProfile reads, with the stored label under "result", and sets
  * RESULT_OK for the caller to receive after finish.
  */
 private void returnIntentValue(ArrayList<PersonalizationDbModel> profilesList,int position) {
     Intent returnIntent = new Intent();
    returnIntent.putExtra("result",profilesList.get(position).getServer_name());
    returnIntent.putExtra("server_type", profilesList.get(position).getServer_full_type());
    returnIntent.putExtra("flag_url", profilesList.get(position).getServer_flag());
    returnIntent.putExtra("server_name", profilesList.get(position).getServer_full_name());
    returnIntent.putExtra("server_state", profilesList.get(position).getServer_state());
     returnIntent.putExtra("server_id", profilesList.get(position).getServer_id());
     returnIntent.putExtra("server_password", profilesList.get(position).getServer_encrypted_password());
    setResult(RESULT_OK,returnIntent);
 }
    /**
     * DEFINE CONTEXT METHOD
     */
    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    /**
     * Needs an Activity context for the cast; the result reaches the caller's onActivityResult
     * with request code 978.
     */
    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, PersonalizationActivity.class);
        ((Activity) mContext).startActivityForResult(mIntent, 978);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The item is read before removeItem shifts the shared list; the database row goes first,
        // then the list entry, then visibility is recomputed, rebuilding the adapter while rows
        // remain or showing the add layout once none do.
        if (viewHolder instanceof PersonalizationRecyclerAdapter.MyViewHolder) {
            final PersonalizationDbModel deletedItem = profilesList.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();

            if (databaseHandler != null) {
                databaseHandler.deleteServer(deletedItem);
                personalizationRecyclerAdapter.removeItem(viewHolder.getAdapterPosition());
            }
            controlViewsVisibility(profilesList);
        }
    }

}
