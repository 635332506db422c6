package com.raltetro.easyvpn.personalization.personalization_list;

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
import com.raltetro.easyvpn.databinding.PersonalizationItemBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Holds a reference to the caller's list rather than a copy, so removeItem also changes the
 * activity's profilesList.
 */
public class PersonalizationRecyclerAdapter extends RecyclerView.Adapter<PersonalizationRecyclerAdapter.MyViewHolder> {
    private List<PersonalizationDbModel> personalizationModelList;
    Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        PersonalizationItemBinding personalizationItemBinding;

        public MyViewHolder(PersonalizationItemBinding mBinding) {
            super(mBinding.getRoot());
            this.personalizationItemBinding = mBinding;
        }
    }

    public PersonalizationRecyclerAdapter(List<PersonalizationDbModel> personalizationModelList, Context mContext) {
        this.personalizationModelList = personalizationModelList;
        this.mContext = mContext;
    }

    @Override
    public PersonalizationRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lInflater = LayoutInflater.from(parent.getContext());
        PersonalizationItemBinding mDataBinding = DataBindingUtil.inflate(lInflater, R.layout.personalization_item, parent, false);
        return new PersonalizationRecyclerAdapter.MyViewHolder(mDataBinding);
    }

    @Override
    public void onBindViewHolder(final PersonalizationRecyclerAdapter.MyViewHolder holder, int position) {
        PersonalizationDbModel myServerModel = personalizationModelList.get(position);
        if (myServerModel != null) {
            try {
                holder.personalizationItemBinding.profileName.setText(myServerModel.getServer_profile_name());
                // Throws NullPointerException when the type was saved as null; the catch clears
                // the title a recycled row still shows.
                holder.personalizationItemBinding.title.setText(myServerModel.getServer_full_type().toUpperCase() + " " +myServerModel.getServer_full_name());
            } catch (Exception e) {
                holder.personalizationItemBinding.title.setText("");
                e.printStackTrace();
            }
        }

        // Runs even when myServerModel is null, and throws in that case. Non-empty text gets its
        // first letter capitalised, for example "gaming" becomes "Gaming"; an empty or null
        // purpose clears the text a recycled row still shows.
        String purpose = myServerModel.getServer_Purpose();
        if (purpose != null && purpose.length() > 0) {
            purpose = purpose.substring(0, 1).toUpperCase() + purpose.substring(1);
        }
        holder.personalizationItemBinding.serverPurpose.setText(purpose);

        // A row whose flag names no drawable shows none, not the flag of a row it was recycled from.
        holder.personalizationItemBinding.icon.setImageDrawable(null);
        if (myServerModel.getServer_flag() != null&& myServerModel.getServer_flag().length()>0) {
            try {
                // The flag file name without extension is used as a drawable resource name
                String modifiedString = myServerModel.getServer_flag().split("\\.")[0];

                // getIdentifier returns 0 when no drawable has that name; Picasso then throws and
                // the icon stays empty.
                int imageResId = mContext.getResources().getIdentifier(modifiedString, "drawable", mContext.getPackageName());
                Picasso.with(mContext).load(imageResId).into(holder.personalizationItemBinding.icon);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title set above is replaced with a coloured span only for premium types. Here
        // firstName is already upper-cased, so the lower-cased check is needed to match; a null
        // type counts as none.
        String firstName = myServerModel.getServer_full_type() == null ? "" : myServerModel.getServer_full_type().toUpperCase();
        String secondName = myServerModel.getServer_full_name();

        if (firstName.toLowerCase().contains("premium")) {
            doColorSpanForFirstString(firstName, secondName, holder.personalizationItemBinding.title);
        }

    }

    private void doColorSpanForFirstString(String firstString, String lastString, TextView txtSpan) {
        String totalString;
        if (firstString == null) {
            firstString = "";
        }
        totalString = firstString + " " + lastString;
        Spannable spanText = new SpannableString(totalString);
        spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sky_blue)), 0, firstString.length(), 0);
        txtSpan.setText(spanText);
    }

    @Override
    public int getItemCount() {
        return personalizationModelList.size();
    }

    /**
     * The caller must delete the matching database row itself; this only updates the list and
     * animates the removal.
     */
    public void removeItem(int position) {
        personalizationModelList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }

    /**
     * Reinserts at the given index; position must be between 0 and the current size.
     */
    public void restoreItem(PersonalizationDbModel item, int position) {
        personalizationModelList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }
}
