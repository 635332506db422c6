/*
 * Lets the user create a saved profile from a typed name and purpose plus a server chosen in
 * ServerListActivity, and writes it as one row through DatabaseHandler. The handlers open the
 * server list for result with request code 34, and onActivityResult copies the chosen server's
 * extras into this activity's fields and shows them in the select-server view. The create button
 * then validates, saves and finishes.
 */
package com.raltetro.easyvpn.personalization;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.basePackage.BaseHomeActivity;
import com.raltetro.easyvpn.database.DatabaseHandler;
import com.raltetro.easyvpn.databinding.PersonalizationCreateProfileBinding;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationDbModel;
import com.raltetro.easyvpn.utils.DisplaySnackBar;
import com.raltetro.easyvpn.utils.DisplayToast;
import com.raltetro.easyvpn.utils.Utils;

public class PersonalizationActivityCreateProfile extends BaseHomeActivity {

    private PersonalizationCreateProfileBinding personalizationCreateProfileBinding;
    private Context mContext;
    private AppCompatActivity mActivity;

    String[] items = {"Item1", "Item2", "Item3", "Item4"};

    /**
     * These start empty so a profile saved before any server is picked stores "" rather than null.
     */
    private String server_username="";
    private String server_password = "";
    private String server_id = "";


    /**
     * Filled only by onActivityResult; until a server is picked they keep their empty defaults and
     * are saved that way.
     */
    private String flag_url = "", server_name = "", server_type = "", server_state = "";

    DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalizationCreateProfileBinding = DataBindingUtil.setContentView(this, R.layout.personalization_create_profile);
        databaseHandler = new DatabaseHandler(this);
        // defineContext must run before setClickhandler, because the handlers object is built from
        // mContext and would otherwise get null.
        defineContext();
        setClickhandler();
        setSpinnerAdapter();
    }

    /**
     * Copies both text fields, the select-server view's displayed text and the server fields set
     * in onActivityResult into a model, and returns addProfile's value; the click listener treats
     * -1 as failure.
     */
    private long setDatabaseEntry() {
        PersonalizationDbModel personalizationDbModel = new PersonalizationDbModel();
        personalizationDbModel.setServer_profile_name(personalizationCreateProfileBinding.profileNameEt.getText().toString());
        // Stores the visible label built in onActivityResult, not the bare name; the separate
        // name, type and state go into the columns below.
        personalizationDbModel.setServer_name(personalizationCreateProfileBinding.selectServerSpinner.getText().toString());
        personalizationDbModel.setServer_Purpose(personalizationCreateProfileBinding.selectPurposeEt.getText().toString());

        personalizationDbModel.setServer_flag(flag_url);
        personalizationDbModel.setServer_full_name(server_name);
        personalizationDbModel.setServer_full_type(server_type);
        personalizationDbModel.setServer_state(server_state);
        personalizationDbModel.setServer_encrypted_password(server_password);
        personalizationDbModel.setServer_id(server_id);

        return databaseHandler.addProfile(personalizationDbModel);
    }

    private void setSpinnerAdapter() {
    }

    private void setClickhandler() {
        PersonalizationHandlersCreateProfile personalizationHandlers = new PersonalizationHandlersCreateProfile(mContext);
        personalizationCreateProfileBinding.setHandlers2(personalizationHandlers);

        personalizationCreateProfileBinding.createProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && short-circuits, so nothing is written when validation fails; the toast and
                // finish happen only when the insert did not return -1.
                if (isValidated() && setDatabaseEntry() != -1) {
                    DisplayToast.getInstance().showToastLong(mContext, getResources().getString(R.string.profile_created));
                    finish();
                }
            }
        });
    }

    /**
     * Checks the name first, then the purpose, after trimming, so whitespace-only text counts as
     * empty; only the first failing check's snackbar is shown.
     */
    private boolean isValidated() {
        boolean validFlag = false;
        if (personalizationCreateProfileBinding.profileNameEt.getText().toString().trim().length() == 0) {
            DisplaySnackBar.getInstance().showSnackBarShort(mActivity, getResources().getString(R.string.validation_profile_name));
        } else if (personalizationCreateProfileBinding.selectPurposeEt.getText().toString().trim().length() == 0) {
            DisplaySnackBar.getInstance().showSnackBarShort(mActivity, getResources().getString(R.string.validation_select_purpose));
        } else {
            validFlag = true;
        }
        return validFlag;
    }

    /**
     * DEFINE CONTEXT METHOD
     */
    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    /**
     * Plain startActivity, so nothing comes back to the caller; PersonalizationActivity reloads
     * from the database in onResume instead.
     */
    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, PersonalizationActivityCreateProfile.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 34 is the code PersonalizationHandlersCreateProfile passes to ServerListActivity; other
        // codes and cancelled results leave the fields unchanged.
        if (requestCode == 34) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                server_username = data.getStringExtra("result");
                server_type = data.getStringExtra("server_type");
                flag_url = data.getStringExtra("flag_url");
                server_name = data.getStringExtra("server_name");
                server_state = data.getStringExtra("server_state");
                server_password = data.getStringExtra("server_password");
                server_id = data.getStringExtra("server_id");
                // For example type "premium", name "Alpha", state "X" shows "PREMIUM Alpha - X".
                personalizationCreateProfileBinding.selectServerSpinner.setText(server_type.toUpperCase()+" "+server_name+ " - "+server_state);
                // A name containing "state" in any case gets the state appended, which both the
                // saved full name and the premium label below then include.
                if (server_name.toLowerCase().contains("state")) {
                    server_name = server_name + " - "+server_state;
                }
                // Premium types replace the label with type plus name, type coloured; the example
                // above becomes "PREMIUM Alpha", losing the state unless the previous step
                // appended it.
                if (server_type.toLowerCase().contains("premium"))
                    doColorSpanForFirstString(server_type, server_name, personalizationCreateProfileBinding.selectServerSpinner);
            }
        }
    }

    /**
     * Upper-cases the first string, joins it to the second with one space and colours the first
     * string's characters; "premium" and "Alpha" give "PREMIUM Alpha" with indices 0 to 7
     * coloured.
     */
    private void doColorSpanForFirstString(String firstString, String lastString, TextView txtSpan) {
        String totalString;
        firstString = firstString.toUpperCase();
        if (firstString == null) {
            firstString = "";
        }
        totalString = firstString + " " + lastString;
        Spannable spanText = new SpannableString(totalString);
        spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sky_blue)), 0, firstString.length(), 0);
        txtSpan.setText(spanText);
    }

    /**
     * HIDE KEYBOARD
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch before normal dispatch, so the touch still
        // reaches its view.
        Utils.getInstance().hideSoftKeyboard(mActivity);
        return super.dispatchTouchEvent(ev);
    }
}
