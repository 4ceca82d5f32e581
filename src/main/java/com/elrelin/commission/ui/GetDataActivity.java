/*
 * Requests data from the gateway in one of three modes chosen with a radio group: a property list,
 * a file by name, or the network configuration. The radio listener only swaps which input
 * container and instructions are visible. The send button reads which radio is checked and calls
 * the matching GatewayCommissioningManager request. While a request is pending,
 * toggleFormState(false) disables the button and shows the progress bar, and each listener
 * callback returns to the UI thread with runOnUiThread before it touches views. Some callbacks end
 * in goToSuccessPage, which closes this screen and opens ProvisionSuccessActivity with the
 * message.
 */
package com.elrelin.commission.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_request.GetNetworkConfigurationRequest;
import com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_response.GetNetworkConfigurationResponse;
import com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object.GetPropertyRequestObject;
import com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object.MessageOptions;
import com.elrelin.comissionlibrary.pojo.request_response.get_property_response_object.GetPropertyResponseObject;
import com.elrelin.commission.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetDataActivity extends AppCompatActivity {

    private final String TAG = GetDataActivity.class.getSimpleName();
    private Button btnExchangeData;
    private ProgressBar progressBar;
    private RadioGroup exchangeData;
    private RadioButton rbPropertyExchange,rbFileExchange,rbConfigureExchange;
    private GatewayCommissioningManager gatewayCommissioningManager;
    private LinearLayout containerForPropertyExchange;
    private LinearLayout containerForFileExchange;
    private TextView txtFileName;
    /**
     * File name sent by the file request. onCreate sets it from the label text, and the dialog
     * replaces it with a trimmed entry.
     */
    private String selectedFileName;
    private TextView instructionsView;
    private TextView propertyText;
    private Button btnAddFileName;
    private Button btnAdd;
    /**
     * Holds one entry for each property row added to containerForPropertyExchange, in the same
     * order. createGetPropertyRequestObject reads the keys from this list, not from the container.
     */
    private List<EditText> allKeys = new ArrayList<EditText>();
    /**
     * Holds the last property request built, and is rebuilt on every send.
     */
    private GetPropertyRequestObject getPropertyRequest;
    private SharedPreferences sharedPref;
    /**
     * Also set by createGetNetworkConfigurationRequestObject. The send handler uses a local of the
     * same name that refers to the same object.
     */
    private GetNetworkConfigurationRequest getNetworkConfigurationRequest;
    private LinearLayout containerForConfigurationExchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.get_data);
        setSupportActionBar(toolbar);

        // This instance makes all three send calls below.
        gatewayCommissioningManager = new GatewayCommissioningManager();
        btnExchangeData = findViewById(R.id.btn_get_data);
        progressBar = findViewById(R.id.progress_indicator);
        exchangeData = findViewById(R.id.rg_exchange_data);
        rbPropertyExchange = findViewById(R.id.rb_property_exchange);
        rbFileExchange = findViewById(R.id.rb_file_exchange);
        rbConfigureExchange = findViewById(R.id.rb_configuration_exchange);
        containerForConfigurationExchange = findViewById(R.id.container_for_configuration_exchange);
        containerForPropertyExchange = findViewById(R.id.container_for_property_exchange);
        containerForFileExchange = findViewById(R.id.container_for_file_exchange);
        txtFileName = findViewById(R.id.txt_file_name);
        instructionsView = findViewById(R.id.setup_instructions_view);
        propertyText = findViewById(R.id.property_Text);
        btnAddFileName = findViewById(R.id.btn_add_file_name);
        btnAdd = findViewById(R.id.btn_add);

        btnAddFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileNameDialog();
            }
        });

        //by default add two key fields
        addEditText();

        // addEditText appends rows to containerForPropertyExchange, so both calls must come after
        // that container is looked up above.
        addEditText();

        sharedPref  = getPreferences(Context.MODE_PRIVATE);
        // getPreferences is scoped to this activity's class, and the key "get_file" is also
        // written by the file-name dialog. Without a saved value, the label keeps its layout text.
        if (sharedPref.contains("get_file")){
            txtFileName.setText(sharedPref.getString("get_file",""));
        }

        // Read after the preference is restored, so a saved name can be sent without opening the
        // dialog again.
        selectedFileName = txtFileName.getText().toString();

        exchangeData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only visibility and instruction text change here. The add-key button is shown
                // only in property mode, and no request is made until the send button is tapped.
                switch (checkedId) {
                    case R.id.rb_property_exchange:
                        instructionsView.setText(getResources().getString(R.string.setup_instructions_for_get_data));
                        containerForFileExchange.setVisibility(View.GONE);
                        containerForConfigurationExchange.setVisibility(View.GONE);
                        containerForPropertyExchange.setVisibility(View.VISIBLE);
                        btnAdd.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_file_exchange:
                        instructionsView.setText(getResources().getString(R.string.setup_instructions_for_get_data));
                        containerForConfigurationExchange.setVisibility(View.GONE);
                        containerForPropertyExchange.setVisibility(View.GONE);
                        containerForFileExchange.setVisibility(View.VISIBLE);
                        btnAdd.setVisibility(View.GONE);
                        break;
                    case R.id.rb_configuration_exchange:
                        instructionsView.setText(getResources().getString(R.string.str_get_config_instruction));
                        containerForFileExchange.setVisibility(View.GONE);
                        containerForPropertyExchange.setVisibility(View.GONE);
                        containerForConfigurationExchange.setVisibility(View.VISIBLE);
                        btnAdd.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The button starts enabled even before a mode is chosen. A tap at that point falls
        // through to the file branch below.
        btnExchangeData.setEnabled(true);
        btnExchangeData.setAlpha(1f);
        btnExchangeData.setTextColor(Color.WHITE);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEditText();
            }
        });

        btnExchangeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The modes are checked in the order configuration, then property, then file. With
                // no radio checked, the file branch runs.
                if (rbConfigureExchange.isChecked()){
                    // Disabling before the send stops a second tap from starting another request
                    // while this one is pending.
                    toggleFormState(false);
                    GetNetworkConfigurationRequest getNetworkConfigurationRequest = createGetNetworkConfigurationRequestObject();
                    gatewayCommissioningManager.sendGetNetworkConfigRequest(getNetworkConfigurationRequest, new GatewayCommissioningManager.GetResponseListenerForGetNetworkConfigurationRequest() {
                        // The configuration response is not shown. A toast reports success and the
                        // form is enabled again.
                        @Override
                        public void onSuccess(GetNetworkConfigurationResponse getNetworkConfigurationResponse) {
                            // Views may be touched only on the UI thread, so every callback body
                            // is posted with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toggleFormState(true);
                                    Toast.makeText(GetDataActivity.this,"success",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onFail(String errorString) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toggleFormState(true);
                                    Toast.makeText(GetDataActivity.this,errorString,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onInternalError(String description) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(GetDataActivity.this, description, Toast.LENGTH_SHORT).show();
                                    // An internal error leaves this screen. goToSuccessPage
                                    // enables the form again, closes the activity and passes the
                                    // description on.
                                    goToSuccessPage(description);
                                }
                            });
                        }
                    });
                }else if (rbPropertyExchange.isChecked()) {
                    toggleFormState(false);
                    GetPropertyRequestObject obj = createGetPropertyRequestObject();
                    gatewayCommissioningManager.sendGetPropertyRequest(obj, new GatewayCommissioningManager.GetResponseListenerForGetPropertyRequest() {
                        @Override
                        public void onSuccess(GetPropertyResponseObject getPropertyResponse) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // String.valueOf prints the property map from the response, or
                                    // "null" if the list is null.
                                    propertyText.setText(String.valueOf(getPropertyResponse.getMessageOptions().getPropertyList()));
                                    toggleFormState(true);
                                    Toast.makeText(GetDataActivity.this,"success",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onFail(String errorString) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A plain failure keeps the user on this screen so the request
                                    // can be sent again.
                                    toggleFormState(true);
                                    Toast.makeText(GetDataActivity.this,errorString,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onInternalError(String description) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same exit as in the configuration branch, but here the toast
                                    // is shown after navigation has started.
                                    goToSuccessPage(description);
                                    Toast.makeText(GetDataActivity.this,description,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

                }else {
                    // The file request needs a non-empty name. An empty name only shows a toast
                    // and leaves the form enabled.
                    if (!TextUtils.isEmpty(selectedFileName)) {
                        toggleFormState(false);
                        gatewayCommissioningManager.sendGetFileInfoRequest(selectedFileName, new GatewayCommissioningManager.GetResponseListenerForGetFileInfoRequest() {
                            @Override
                            public void onSuccess(String filePath) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toggleFormState(true);
                                        Toast.makeText(GetDataActivity.this, "File path: " + filePath, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onFail(String errorString) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(GetDataActivity.this, errorString, Toast.LENGTH_SHORT).show();
                                        // Unlike the other two modes, a failed file request also
                                        // leaves the screen through goToSuccessPage, carrying the
                                        // error text.
                                        goToSuccessPage(errorString);
                                    }
                                });
                            }

                            @Override
                            public void onInternalError(String description) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // No toast is shown here. The description reaches the next
                                        // screen only as status_msg.
                                        goToSuccessPage(description);
                                    }
                                });
                            }
                        });
                    } else {
                        Toast.makeText(GetDataActivity.this, getString(R.string.enter_file_name), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Each call inflates one row, records its key field in allKeys and appends the row to the
     * property container. Rows are never removed, so keys typed earlier are sent again on later
     * requests.
     */
    private void addEditText(){
        View rowView = this.getLayoutInflater().inflate(R.layout.layout_child_for_get_property, null);
        EditText et = rowView.findViewById(R.id.customKey);
        allKeys.add(et);
        containerForPropertyExchange.addView(rowView);
    }

    private void showFileNameDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);

        final View layoutView = this.getLayoutInflater().inflate(R.layout.dialog_change_file_name, null);
        builder.setView(layoutView);

        final EditText etFileName = layoutView.findViewById(R.id.et_file_name);
        // Puts the cursor after any text the dialog layout fills in.
        etFileName.setSelection(etFileName.getText().length());

        // Set up the buttons
        builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String fileName = etFileName.getText().toString();
                if (fileName != null)
                    fileName = fileName.trim();
                // The trimmed name updates selectedFileName, the label and the stored preference
                // together, so all three match. An entry of only spaces becomes an empty name,
                // which the send button then refuses.
                selectedFileName = fileName;
                txtFileName.setText(fileName);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("get_file",fileName);
                // apply writes to disk in the background, but later reads of sharedPref see the
                // new value at once.
                editor.apply();
            }
        });
        builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    private GetNetworkConfigurationRequest createGetNetworkConfigurationRequestObject(){
        // Sets only the message type and no options.
        getNetworkConfigurationRequest = new GetNetworkConfigurationRequest();
        getNetworkConfigurationRequest.setMessageType("getNetworkConfig");
        return getNetworkConfigurationRequest;
    }

    private GetPropertyRequestObject createGetPropertyRequestObject(){
        getPropertyRequest = new GetPropertyRequestObject();
        MessageOptions messageOptions = new MessageOptions();
        HashMap<String,Object> keyValueHashmap = new HashMap<String,Object>();
        // Blank keys are skipped and the rest are trimmed. Every value is an empty string because
        // only the names are requested. For example, fields " temp ", "" and "temp" give
        // {temp=""}, since the HashMap keeps one entry per key. If every field is blank, the
        // request is still sent with an empty map.
        for (int i= 0; i < allKeys.size(); i++){
            // Logs each trimmed key at error level, blank keys included.
            Log.e(TAG,"Key: "+ allKeys.get(i).getText().toString().trim());
            if (allKeys.get(i).getText().toString().trim().length()!=0) {
                keyValueHashmap.put(allKeys.get(i).getText().toString().trim(), "");
            }
        }
        messageOptions.setPropertyList(keyValueHashmap);
        getPropertyRequest.setMessageType("getProperty");
        getPropertyRequest.setMessageOptions(messageOptions);
        return getPropertyRequest;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Enabling restores full opacity and hides the progress bar. Only the disabling branch sets
     * the text colour to white, and the enabled state keeps the white set in onCreate.
     */
    private void toggleFormState(boolean isOn){
        if (isOn){
            progressBar.setVisibility(View.GONE);
            btnExchangeData.setEnabled(true);
            btnExchangeData.setAlpha(1f);
        }else {
            progressBar.setVisibility(View.VISIBLE);
            btnExchangeData.setEnabled(false);
            btnExchangeData.setAlpha(0.5f);
            btnExchangeData.setTextColor(Color.WHITE);
        }
    }

    private void goToSuccessPage(String msg){
        toggleFormState(true);
        // finish() only schedules the close, so the startActivity below still runs. Because this
        // activity is finished, pressing back on the next screen skips this one.
        finish();
        Intent i = new Intent(getApplicationContext(), ProvisionSuccessActivity.class);
        i.putExtra("status_msg",msg);
        // Incoming extras are copied after status_msg, so an incoming extra with the same key
        // would replace the message.
        i.putExtras(getIntent());
        startActivity(i);
    }
}
