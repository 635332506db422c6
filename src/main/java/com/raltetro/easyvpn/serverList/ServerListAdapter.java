/*
 * Binds each ServerModel to a serverlist_item row. The title is the upper-cased type plus the
 * name, the state text is set, and the flag drawable is found by name and loaded through Picasso.
 * Titles whose type contains "premium" get the type part colored sky blue. The constructor's list
 * must be non-null, and it is the same list the activity indexes on tap.
 */
package com.raltetro.easyvpn.serverList;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.ServerlistItemBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.MyViewHolder> {

    private List<ServerModel> serverModelList;
    Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ServerlistItemBinding serverlistItemBinding;

        public MyViewHolder(ServerlistItemBinding binding) {
            super(binding.getRoot());
            this.serverlistItemBinding = binding;
        }
    }

    public ServerListAdapter(List<ServerModel> serverModelList, Context mContext) {
        this.serverModelList = serverModelList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ServerlistItemBinding serverlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.serverlist_item, parent, false);
        return new MyViewHolder(serverlistItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ServerModel serverModel = serverModelList.get(position);
        // Upper-casing first gives the check below one case to test; for example, "Premium"
        // becomes "PREMIUM", whose lower case contains "premium".
        String firstName = serverModel.getType().toUpperCase();
        holder.serverlistItemBinding.title.setText(firstName + " " + serverModel.getName());
        // On a match, the span replaces the plain title set just above with the same text.
        if (firstName.toLowerCase().contains("premium")) {
            doColorSpanForFirstString(firstName, serverModel.getName(), holder.serverlistItemBinding.title);
        }
        holder.serverlistItemBinding.state.setText(serverModel.getState());

        // The flag file name without extension is the drawable resource name.
        String modifiedString = serverModel.getFlag().split("\\.")[0];
        int imageResId = mContext.getResources().getIdentifier(modifiedString, "drawable", mContext.getPackageName());
        Picasso.with(mContext).load(imageResId).into(holder.serverlistItemBinding.flag);
    }

    private void doColorSpanForFirstString(String firstString, String lastString, TextView txtSpan) {
        Spannable spanText = new SpannableString(firstString + " " + lastString);
        // The span runs from index 0 to the type's length, so for "PREMIUM Frankfurt" only the
        // first 7 characters change color.
        spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sky_blue)), 0, firstString.length(), 0);
        txtSpan.setText(spanText);
    }

    @Override
    public int getItemCount() {
        return serverModelList.size();
    }
}
