/*
 * Sends data to a gateway through GatewayCommissioningManager in one of two modes, chosen with a
 * radio group: a list of typed key/value rows sent as a "setProperty" request, or a local file
 * written to a device path made of "/spiffs/" plus a file name. Rows live in three parallel lists
 * of key fields, value fields and type spinners, which addEditText or a loaded JSON file fill and
 * createPropertyHashMapWithObject reads back. Files taken from the picker, the recent list or the
 * save dialog all end up in a "property" folder under external storage. The chosen local path and
 * device name are stored in activity preferences so they come back on the next launch. Request
 * callbacks switch to the UI thread, then either re-enable the form with a toast, or finish and
 * open ProvisionSuccessActivity.
 */
package com.elrelin.commission.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.comissionlibrary.pojo.request_response.property_request_object.MessageOptions;
import com.elrelin.comissionlibrary.pojo.request_response.property_request_object.PropertyRequestObject;
import com.elrelin.comissionlibrary.pojo.request_response.property_response.PropertyResponse;
import com.elrelin.commission.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;

public class ProvisionExchangeDataActivity extends AppCompatActivity {

    private Button btnExchangeData;
    private final String TAG = ProvisionExchangeDataActivity.class.getSimpleName();
    /**
     * Replaced with a new object each time createPropertyRequestObject runs, so it only ever holds
     * the latest request.
     */
    private PropertyRequestObject propertyRequestObject;
    private GatewayCommissioningManager gatewayCommissioningManager;
    private RadioButton rbPropertyExchange, rbFileExchange;
    private RadioGroup exchangeData;
    /**
     * selectedFileName is the device-side name sent with the file, for example "/spiffs/cfg.json";
     * selectedFilePath is the raw path returned by the picker.
     */
    private String selectedFileName, selectedFilePath;
    private LinearLayout containerForPropertyExchange, containerForFileExchange;
    private TextView txtSelectedPath, txtFileName;
    private Button btnChangeFileName;
    /**
     * The local file sent in file mode. onCreate builds it from the stored path text, so after
     * onCreate it is a File even when nothing was stored, with an empty path in that case.
     */
    private File selectedFile;
    private ProgressBar progressBar;
    private SharedPreferences sharedPref;
    /**
     * Null until onCreateOptionsMenu runs, which is why the tab methods check it before touching
     * menu items.
     */
    private Menu menu;
    /**
     * Name of the last file picked from the recent list with its extension removed; the save
     * dialog offers it as the default name.
     */
    private String selectedRecentFile = "";
    private Button btnAdd;
    /**
     * Parallel lists: index i in each list belongs to the same row, so rows must be added to and
     * cleared from all three together.
     */
    private List<EditText> allKeys, allValue;
    private List<Spinner> allSpinner;
    private ImageView imgFileUpload;
    /**
     * The "property" subfolder of the app folder: the recent list reads from it, and picked files
     * and saved JSON files are written into it.
     */
    private File recentFileDirectory;
    private String APP_FOLDER_NAME = "GC";

    public ProvisionExchangeDataActivity() {
        // Created here rather than in onCreate, so the lists already exist when onCreate adds the
        // first rows.
        allKeys = new ArrayList<>();
        allValue = new ArrayList<>();
        allSpinner = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision_exchange_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.send_data);
        setSupportActionBar(toolbar);
        gatewayCommissioningManager = new GatewayCommissioningManager();

        // The app folder is created before its "property" subfolder because mkdir creates only one
        // level; if the parent were missing, the second mkdir would fail and return false.
        File fileAppDirectory = new File(Environment.getExternalStorageDirectory() + "/" + APP_FOLDER_NAME);
        if (!fileAppDirectory.exists())
            fileAppDirectory.mkdir();
        recentFileDirectory = new File(Environment.getExternalStorageDirectory() + "/" + APP_FOLDER_NAME + "/property");
        if (!recentFileDirectory.exists())
            recentFileDirectory.mkdir();

        btnExchangeData = findViewById(R.id.btn_send_data);
        btnAdd = findViewById(R.id.btn_add);
        imgFileUpload = findViewById(R.id.img_file_upload);
        progressBar = findViewById(R.id.progress_indicator);
        exchangeData = findViewById(R.id.rg_exchange_data);
        rbPropertyExchange = findViewById(R.id.rb_property_exchange);
        rbFileExchange = findViewById(R.id.rb_file_exchange);
        txtSelectedPath = findViewById(R.id.txt_selected_path);
        txtFileName = findViewById(R.id.txt_file_name);
        btnChangeFileName = findViewById(R.id.btn_change_file_name);
        containerForPropertyExchange = findViewById(R.id.container_for_property_exchange);
        containerForFileExchange = findViewById(R.id.container_for_file_exchange);
        btnChangeFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileNameDialog();
            }
        });

        // Restores the local path and the device name stored under "last_selected_file" and
        // "set_file". With nothing stored, both text views keep their layout text, and
        // selectedFile is built from that text.
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        if (sharedPref.contains("last_selected_file"))
            txtSelectedPath.setText(sharedPref.getString("last_selected_file", ""));
        if (sharedPref.contains("set_file"))
            txtFileName.setText(sharedPref.getString("set_file", ""));
        selectedFileName = txtFileName.getText().toString();
        selectedFile = new File(txtSelectedPath.getText().toString());
        // Switching the radio button swaps the visible container and the menu items. Send, the
        // recent list and the recent dialog each read the checked state directly when they run.
        exchangeData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_property_exchange:
                        openPropertyTab();
                        break;
                    case R.id.rb_file_exchange:
                        openFileTab();
                        break;
                }
            }
        });

        btnExchangeData.setEnabled(true);
        btnExchangeData.setAlpha(1f);
        btnExchangeData.setTextColor(Color.WHITE);

        // Starts with two empty rows; each spinner is set to index 0, the index
        // addEditTextWithType uses for string values.
        addEditText("", "");
        addEditText("", "");

        btnExchangeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In property mode the form is disabled before the request is built. If building
                // fails because of a type mismatch, the else branch re-enables it.
                if (rbPropertyExchange.isChecked()) {
                    toggleFormState(false);
                    PropertyRequestObject requestObject = createPropertyRequestObject();
                    if (null != requestObject) {
                        // Each callback posts its work with runOnUiThread, so view changes run on
                        // the main thread whichever thread the manager calls back on.
                        gatewayCommissioningManager.sendPropertyRequest(requestObject, new GatewayCommissioningManager.GetResponseListenerForPropertyRequest() {
                            @Override
                            public void onSuccess(PropertyResponse propertyResponse) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toggleFormState(true);
                                        Toast.makeText(ProvisionExchangeDataActivity.this, "success", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onFail(final String failedMessage) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toggleFormState(true);
                                        Toast.makeText(ProvisionExchangeDataActivity.this, failedMessage, Toast.LENGTH_SHORT).show();

                                    }
                                });
                            }

                            // An internal error leaves the screen through goToSuccessPage, which
                            // re-enables the form, finishes this activity and passes the message
                            // on.
                            @Override
                            public void onInternalError(final String errorMessage) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToSuccessPage(errorMessage);
                                        Toast.makeText(ProvisionExchangeDataActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    } else {
                        toggleFormState(true);
                        Toast.makeText(ProvisionExchangeDataActivity.this, "", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    // File mode needs a non-empty local path and a non-empty device name. An empty
                    // name set through the rename dialog is rejected here with file_name_msg, and
                    // the form is never disabled.
                    if (selectedFile != null && !selectedFile.getPath().isEmpty() && !TextUtils.isEmpty(selectedFileName)) {
                        toggleFormState(false);
                        gatewayCommissioningManager.sendWriteFileRequest(selectedFile, selectedFileName, new GatewayCommissioningManager.GetResponseListenerForWriteFileRequest() {
                            @Override
                            public void onSuccess(final String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toggleFormState(true);
                                        Toast.makeText(ProvisionExchangeDataActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            // In file mode both a failure and an internal error leave the screen
                            // through goToSuccessPage; only success keeps the user on this screen.
                            @Override
                            public void onFail(final String failMessage) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToSuccessPage(failMessage);
                                    }
                                });
                            }

                            @Override
                            public void onInternalError(final String errorMessage) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ProvisionExchangeDataActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                        goToSuccessPage(errorMessage);
                                    }
                                });
                            }
                        });
                    } else {
                        Toast.makeText(ProvisionExchangeDataActivity.this, getString(R.string.file_name_msg), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        imgFileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileSelectionDialog();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEditText("", "");
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu reference is kept so openFileTab and openPropertyTab can change the item icons
        // and visibility later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Collects the plain file names in the property folder. listFiles returns null when
            // the folder cannot be listed; the toast then shows and the dialog still opens, with
            // an empty list.
            case R.id.action_recent:
                ArrayList<String> fileList = new ArrayList<>();
                if (recentFileDirectory.listFiles() != null) {
                    for (final File file : recentFileDirectory.listFiles()) {
                        if (file.isFile()) {
                            fileList.add(file.getName());
                        }
                    }
                } else {
                    Toast.makeText(this, "No recent file available", Toast.LENGTH_SHORT).show();
                }
                recentFileListDialog(fileList);
                return true;
            case R.id.action_save:
                // Passes the last recent-file name, without its extension, as the default name for
                // saving the current rows.
                showFileNameDialogForSavePropertyAsFile(selectedRecentFile);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void recentFileListDialog(ArrayList<String> fileList) {
        /*Creating dialog box*/
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // In property mode only names whose last extension is exactly ".json" are listed. For
        // example "cfg.json" and "a.b.json" are shown, while "cfg.JSON" and "readme" are not. In
        // file mode every file is listed.
        builder.setTitle(rbPropertyExchange.isChecked() ? getString(R.string.str_edit_recent_file) : getString(R.string.send_recent_file));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        for (String file : fileList) {
            Log.e(TAG, "recentFileListDialog: file: " + file);
            if (rbPropertyExchange.isChecked()) {
                int i = file.lastIndexOf(".");
                if (i >= 0) {
                    String type = file.substring(i);
                    if (type.equals(".json"))
                        arrayAdapter.add(file);
                }
            } else
                arrayAdapter.add(file);
        }
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The File is built from the full name before the extension is removed. "cfg.json"
                // therefore opens cfg.json and leaves "cfg" as the default name for the save
                // dialog.
                selectedRecentFile = arrayAdapter.getItem(which);
                File propertyFile = new File(recentFileDirectory, selectedRecentFile);
                int i = selectedRecentFile.lastIndexOf('.');
                if (i >= 0)
                    selectedRecentFile = selectedRecentFile.substring(0, i);

                if (rbPropertyExchange.isChecked()) {

                    try {
                        // Property mode reads the file as UTF-8 and parses it into a map. A parse
                        // failure leaves map null, so the rows are cleared and file_not_supported
                        // is shown. A read IOException skips the clearing and keeps the current
                        // rows.
                        String fileContent = readAsFile(propertyFile.toString());
                        Log.e(TAG, "onClick: Json String: " + fileContent);
                        ObjectMapper mapper = new ObjectMapper();
                        //create a type reference
                        TypeReference<HashMap<String, Object>> typeRef = new TypeReference<HashMap<String, Object>>() {
                        };

                        Map<String, Object> map = null;
                        try {
                            map = mapper.readValue(fileContent, typeRef);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The container and all three lists are cleared together so the indices
                        // stay aligned for the rows added below.
                        containerForPropertyExchange.removeAllViews();
                        allKeys.clear();
                        allValue.clear();
                        allSpinner.clear();

                        if (null != map) {
                            // A HashMap gives no fixed order, so the rows may not appear in the
                            // order the keys have in the file.
                            for (Map.Entry<String, Object> me : map.entrySet()) {
                                String key = me.getKey();
                                Object value = me.getValue();
                                addEditTextWithType(key, value);
                            }

                        } else {
                            Toast.makeText(ProvisionExchangeDataActivity.this, getString(R.string.file_not_supported), Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                } else {
                    // File mode selects the recent file in place. It is not copied, because it
                    // already lives in the property folder.
                    rbFileExchange.setChecked(true);
                    openFileTab();
                    selectedFile = new File(propertyFile.getAbsolutePath());
                    // The device name uses the full file name with its extension, for example
                    // "/spiffs/cfg.json".
                    selectedFileName = "/spiffs/" + propertyFile.getName();

                    txtSelectedPath.setText(selectedFile.getAbsolutePath());
                    txtFileName.setText(selectedFileName);
                    // Both keys are stored here; they are what onCreate reads back on the next
                    // launch.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("last_selected_file", selectedFile.getAbsolutePath());
                    editor.apply();

                    editor.putString("set_file", selectedFileName);
                    editor.apply();
                }
                dialog.dismiss();
            }
        });
        //Create alert dialog object via builder
        AlertDialog alertDialog = builder.create();
        //Show the dialog
        alertDialog.show();
    }

    private void addEditText(String key, String value) {
        // The row is inflated without a parent and gets its layout parameters when it is added to
        // the container. Its key field, value field and spinner go into the parallel lists at the
        // same index.
        View rowView = getLayoutInflater().inflate(R.layout.layout_child_for_set_property, null);
        EditText etKey = rowView.findViewById(R.id.customKey);
        EditText etValue = rowView.findViewById(R.id.customValue);
        Spinner spinner = rowView.findViewById(R.id.spinner);
        etKey.setText(key);
        etValue.setText(value);
        // Index 0 is the type that addEditTextWithType chooses for string values.
        spinner.setSelection(0);
        allKeys.add(etKey);
        allValue.add(etValue);
        allSpinner.add(spinner);
        containerForPropertyExchange.addView(rowView);
    }

    /**
     * Picks the spinner index from the Java type of the parsed value: 0 for String, 1 for Integer,
     * 2 for Float or Double, 3 for Boolean. Other types, such as Long for numbers outside int
     * range, lists, maps or null, leave the spinner where it started. Their text comes from
     * toString. For example {"port":8080} gives a row "port" / "8080" with index 1, and
     * {"on":true} gives "true" with index 3.
     */
    private void addEditTextWithType(String key, Object value) {
        View rowView = getLayoutInflater().inflate(R.layout.layout_child_for_set_property, null);
        EditText etKey = rowView.findViewById(R.id.customKey);
        EditText etValue = rowView.findViewById(R.id.customValue);
        Spinner spinner = rowView.findViewById(R.id.spinner);
        etKey.setText(key);
        // A JSON null loads as an empty value.
        etValue.setText(value == null ? "" : value.toString());

        if (value instanceof String) {
            spinner.setSelection(0);
        } else if (value instanceof Integer) {
            spinner.setSelection(1);
        } else if (value instanceof Float ||
                value instanceof Double) {
            spinner.setSelection(2);
        } else if (value instanceof Boolean) {
            spinner.setSelection(3);
        }

        allKeys.add(etKey);
        allValue.add(etValue);
        allSpinner.add(spinner);
        containerForPropertyExchange.addView(rowView);
    }

    /**
     * Asks for the device-side file name. The trimmed text becomes selectedFileName, the label
     * text and the stored "set_file" value. An empty entry is stored as empty, and the send check
     * then rejects it.
     */
    private void showFileNameDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(true);

        final View layoutView = getLayoutInflater().inflate(R.layout.dialog_change_file_name, null);
        dialog.setView(layoutView);

        final EditText etFileName = layoutView.findViewById(R.id.et_file_name);
        // Puts the cursor at the end of whatever text the layout preloads into the field.
        etFileName.setSelection(etFileName.getText().length());
        dialog.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String fileName = etFileName.getText().toString();
                if (fileName != null) {
                    fileName = fileName.trim();
                }
                selectedFileName = fileName;
                txtFileName.setText(fileName);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("set_file", fileName);
                editor.apply();
            }
        });
        dialog.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Saves the current rows as a JSON file. A non-empty fileName is filled in as the default
     * name.
     */
    private void showFileNameDialogForSavePropertyAsFile(String fileName) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(true);

        final View layoutView = getLayoutInflater().inflate(R.layout.dialog_change_file_name_for_property, null);
        dialog.setView(layoutView);

        final EditText etFileName = layoutView.findViewById(R.id.et_file_name);
        etFileName.setSelection(etFileName.getText().length());
        if (fileName.length() != 0)
            etFileName.setText(fileName);
        dialog.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Types are checked only when OK is pressed. A value that does not parse as its
                // row's type cancels the save with "Type mismatch". Otherwise the map is written
                // as "<name>.json" in the property folder, replacing any file of that name.
                String fileName = etFileName.getText().toString().trim();
                HashMap<String, Object> hashMap = createPropertyHashMapWithObject();
                if (null != hashMap) {
                    saveAsFileWithCustomValue(hashMap, fileName);
                } else {
                    Toast.makeText(ProvisionExchangeDataActivity.this, "Type mismatch", Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                }
            }
        });
        dialog.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog and reports that nothing was saved; the rows are
                // left as they are.
                Toast.makeText(ProvisionExchangeDataActivity.this, getResources().getString(R.string.file_not_save), Toast.LENGTH_SHORT).show();
                dialog.cancel();
            }
        });
        dialog.show();

    }

    private void openFileSelectionDialog() {
        // The picker lets the user choose one file of any extension, starting at the root of
        // external storage; error_dir and offset point to the same root.
        DialogProperties properties = new DialogProperties() {
            {
                selection_mode = DialogConfigs.SINGLE_MODE;
                selection_type = DialogConfigs.FILE_SELECT;
                root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                error_dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                offset = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                extensions = null;
            }
        };
        FilePickerDialog fileDialog = new FilePickerDialog(this, properties) {
            {
                setTitle(R.string.title_choose_file);
                setPositiveBtnName(ProvisionExchangeDataActivity.this.getString(R.string.title_choose));
                setNegativeBtnName(ProvisionExchangeDataActivity.this.getString(R.string.dialog_cancel));
            }
        };
        fileDialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                // In single mode the first path is the file the user chose.
                setFileSelectedView(files[0]);
            }
        });
        fileDialog.show();
    }

    private void setFileSelectedView(String filePath) {
        // The picked path is shown briefly. putSelectedFileToSpecificFolder then replaces
        // selectedFile and the shown path with the copy in the property folder.
        selectedFilePath = filePath;

        selectedFile = new File(selectedFilePath);
        txtSelectedPath.setText(selectedFilePath);
        putSelectedFileToSpecificFolder(selectedFile);

    }

    private void putSelectedFileToSpecificFolder(File oldFile) {
        // The picked file is copied into the property folder under its own name, and that copy
        // becomes the selected file. An existing file with that name is deleted first. If the
        // delete fails, no copy is made and the existing file is selected. A file picked from the
        // property folder itself is selected as it is.
        File saveFile = new File(recentFileDirectory, oldFile.getName());
        if (!saveFile.exists()) {
            writeFile(oldFile, saveFile);
        } else if (!saveFile.getAbsoluteFile().equals(oldFile.getAbsoluteFile())) {
            if (saveFile.delete())
                writeFile(oldFile, saveFile);
        }
        selectedFile = new File(saveFile.getAbsolutePath());
        // The device name comes from the copy's name, for example a picked "/x/cfg.bin" gives
        // "/spiffs/cfg.bin".
        selectedFileName = "/spiffs/" + saveFile.getName();
        txtSelectedPath.setText(selectedFile.getAbsolutePath());
        txtFileName.setText(selectedFileName);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("last_selected_file", selectedFile.getAbsolutePath());
        editor.apply();

        editor.putString("set_file", selectedFileName);
        editor.apply();

    }

    private void writeFile(File inputFile, File outputFile) {
        try (FileInputStream inputStream = new FileInputStream(inputFile);
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            // Copies in 1 KB chunks until read returns -1 at end of file. Try-with-resources
            // closes both streams; an IOException is only printed and can leave a partial or empty
            // copy behind.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // property
    private PropertyRequestObject createPropertyRequestObject() {

        // Builds a "setProperty" message whose property list is the typed map from the rows. It
        // returns null after showing "Type mismatch" when a value does not parse, and the caller
        // then re-enables the form.
        propertyRequestObject = new PropertyRequestObject();


        MessageOptions messageOptions = new MessageOptions();

        HashMap<String, Object> hashMap = createPropertyHashMapWithObject();

        if (null != hashMap) {

            messageOptions.setPropertyList(hashMap);
            propertyRequestObject.setMessageType("setProperty");
            propertyRequestObject.setMessageOptions(messageOptions);

            return propertyRequestObject;

        } else {
            Toast.makeText(ProvisionExchangeDataActivity.this, "Type mismatch", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    private HashMap<String, Object> createPropertyHashMap() {

        // Every value is kept as its trimmed text, whatever the spinner says. Rows with a blank
        // key are skipped, and with duplicate keys the later row wins.
        HashMap<String, Object> hashMap = new HashMap<>();
        for (int i = 0; i < allKeys.size(); i++) {
            if (allKeys.get(i).getText().toString().trim().length() != 0) {
                hashMap.put(allKeys.get(i).getText().toString().trim(), allValue.get(i).getText().toString().trim());
            }
        }
        return hashMap;

    }

    private HashMap<String, Object> createPropertyHashMapWithObject() {

        // Converts each row by its spinner label. For example key "port", value " 80 " and type
        // "Int" gives Integer 80, while "abc" as Int throws NumberFormatException and the whole
        // map becomes null. Boolean.valueOf does not throw: "TRUE" gives true and any other text
        // gives false. A label matching no case keeps the empty string. Rows with a blank key are
        // skipped even if they have a value, and the later row wins on duplicate keys.
        HashMap<String, Object> hashMap = new HashMap<>();
        for (int i = 0; i < allKeys.size(); i++) {
            if (allKeys.get(i).getText().toString().trim().length() != 0) {
                Object object = "";
                Object type = allSpinner.get(i).getSelectedItem();

                Log.e(TAG, "createPropertyHashMapWithObject: " + type);
                switch (type.toString()) {
                    case "String":
                        try {
                            object = allValue.get(i).getText().toString().trim();
                        } catch (Exception e) {
                            return null;
                        }
                        break;
                    case "Int":
                        try {
                            object = Integer.valueOf(allValue.get(i).getText().toString().trim());
                        } catch (Exception e) {
                            return null;
                        }
                        break;
                    case "Float":
                        try {
                            object = Float.valueOf(allValue.get(i).getText().toString().trim());
                        } catch (Exception e) {
                            return null;
                        }
                        break;
                    case "Boolean":
                        try {
                            object = Boolean.valueOf(allValue.get(i).getText().toString().trim());
                        } catch (Exception e) {
                            return null;
                        }
                        break;
                }
                hashMap.put(allKeys.get(i).getText().toString().trim(), object);
            }
        }
        return hashMap;

    }


    public void saveAsFile(HashMap<String, String> hashMap, String fileName) {
        // Writes a map of strings as JSON to "<name>.json" in the property folder. It then
        // switches to file mode with the new file selected, just as saveAsFileWithCustomValue
        // does.
        File newFile = new File(recentFileDirectory, fileName + ".json");
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(newFile));
            JSONObject object = new JSONObject(hashMap);
            writer.write(object.toString());
            writer.flush();
            Toast.makeText(ProvisionExchangeDataActivity.this, getResources().getString(R.string.file_save) + newFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            rbFileExchange.setChecked(true);
            openFileTab();
            selectedFile = new File(newFile.getAbsolutePath());
            selectedFileName = "/spiffs/" + newFile.getName();

            txtSelectedPath.setText(selectedFile.getAbsolutePath());
            txtFileName.setText(selectedFileName);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("last_selected_file", selectedFile.getAbsolutePath());
            editor.apply();

            editor.putString("set_file", selectedFileName);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (Exception e) {
            }
        }
    }

    public void saveAsFileWithCustomValue(HashMap<String, Object> hashMap, String fileName) {
        // JSONObject writes Integer, Float and Boolean values as JSON numbers and booleans, so the
        // types come back through addEditTextWithType when the file is loaded. A saved Float may
        // load as a Double, which still maps to index 2. For example name "cfg" writes cfg.json
        // and selects it with device name "/spiffs/cfg.json".
        File newFile = new File(recentFileDirectory, fileName + ".json");
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(newFile));
            JSONObject object = new JSONObject(hashMap);
            writer.write(object.toString());
            writer.flush();
            Toast.makeText(ProvisionExchangeDataActivity.this, getResources().getString(R.string.file_save) + newFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            rbFileExchange.setChecked(true);
            openFileTab();
            selectedFile = new File(newFile.getAbsolutePath());
            selectedFileName = "/spiffs/" + newFile.getName();

            txtSelectedPath.setText(selectedFile.getAbsolutePath());
            txtFileName.setText(selectedFileName);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("last_selected_file", selectedFile.getAbsolutePath());
            editor.apply();

            editor.putString("set_file", selectedFileName);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (Exception e) {
            }
        }
    }

    public String readAsFile(String filePath) throws IOException {
        File propertyFile = new File(filePath);
        // Reads the whole file into one UTF-8 string with commons-io and throws IOException when
        // it cannot be read, for example when it is missing.
        return FileUtils.readFileToString(propertyFile, StandardCharsets.UTF_8);
    }

    private void openFileTab() {
        containerForPropertyExchange.setVisibility(View.GONE);
        containerForFileExchange.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.GONE);
        // The radio callback can run before onCreateOptionsMenu, so menu items are updated only
        // once the menu exists; after that the items are updated on each switch.
        if (menu != null) {
            MenuItem saveProperty = menu.findItem(R.id.action_save);
            MenuItem recentFile = menu.findItem(R.id.action_recent);
            recentFile.setIcon(R.drawable.ic_recent_file_folder);
            saveProperty.setVisible(false);
            recentFile.setVisible(true);
        }
    }

    private void openPropertyTab() {
        containerForFileExchange.setVisibility(View.GONE);
        containerForPropertyExchange.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.VISIBLE);
        if (menu != null) {

            MenuItem saveProperty = menu.findItem(R.id.action_save);
            MenuItem recentFile = menu.findItem(R.id.action_recent);
            // In property mode the recent item opens JSON files for editing, which is why its icon
            // changes and the save item is shown.
            recentFile.setIcon(R.drawable.ic_edit_folder);
            saveProperty.setVisible(true);
            recentFile.setVisible(true);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void toggleFormState(boolean enabled) {
        // Disabling shows the progress bar and dims the send button to half opacity; enabling
        // hides the bar and restores full opacity.
        if (enabled) {
            progressBar.setVisibility(View.GONE);
            btnExchangeData.setEnabled(true);
            btnExchangeData.setAlpha(1f);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            btnExchangeData.setEnabled(false);
            btnExchangeData.setAlpha(0.5f);
            btnExchangeData.setTextColor(Color.WHITE);
        }
    }

    private void goToSuccessPage(String message) {
        toggleFormState(true);
        // finish only schedules this activity to close, so the start below still runs. The new
        // intent carries "status_msg" plus every extra this activity was launched with.
        finish();
        Intent provisionSuccessActivityIntent = new Intent(getApplicationContext(), ProvisionSuccessActivity.class);
        provisionSuccessActivityIntent.putExtra("status_msg", message);
        provisionSuccessActivityIntent.putExtras(getIntent());
        startActivity(provisionSuccessActivityIntent);
    }
}
