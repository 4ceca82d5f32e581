/*
 * Asks for the device's proof-of-possession key before commissioning. It shows the device name
 * from the incoming intent and fills the key field from the proof_of_possesion string resource
 * when that string is non-empty. Next stores the typed key with GatewayCommissioningManager.setPin
 * and moves on to CommissioningSelectionActivity.
 */
package com.elrelin.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.commission.R;

public class ProofOfPossessionActivity extends AppCompatActivity {

    private final String TAG = ProofOfPossessionActivity.class.getSimpleName();

    private EditText etDeviceKey;
    private Button btnNext;

    private TextView textDeviceName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_pop);
        setSupportActionBar(toolbar);

        btnNext = findViewById(R.id.btn_next);
        textDeviceName = findViewById(R.id.device_name);
        etDeviceKey = findViewById(R.id.et_pop);

        String deviceName = getIntent().getStringExtra("device_name");

        textDeviceName.setText(deviceName);

        btnNext.setOnClickListener(nextBtnClickListener);
        String pop = getString(R.string.proof_of_possesion);
        if (!TextUtils.isEmpty(pop)){
            etDeviceKey.setText(pop);
            etDeviceKey.setSelection(etDeviceKey.getText().length());
        }
    }

    /**
     * Field initialisers run when the object is constructed, so the listener exists before
     * onCreate attaches it.
     */
    private View.OnClickListener nextBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The key is stored as typed, with no trimming or empty check, so an empty field sets
            // an empty pin.
            GatewayCommissioningManager.setPin(etDeviceKey.getText().toString());
            goToCommissioningActivity();
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void goToCommissioningActivity(){
        Intent i = new Intent(getApplicationContext(), CommissioningSelectionActivity.class);
        // Forwards all incoming extras, device_name included, then finishes so that back from the
        // next screen skips this one.
        i.putExtras(getIntent());
        startActivity(i);
        finish();
    }
}
