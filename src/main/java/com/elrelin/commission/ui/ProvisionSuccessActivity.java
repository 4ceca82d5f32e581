/*
 * Shows the outcome of a provisioning run: the "status_msg" extra fills the success label, and the
 * application's disableOnlyWifiNetwork is called as the screen is created. The Done button and
 * Back both set BLEProvisionLanding.isBleWorkDone to true and start SelectNetworkActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so either way out ends on the network selection screen.
 */
package com.elrelin.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrelin.commission.EspApplication;
import com.elrelin.commission.R;

public class ProvisionSuccessActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision_success);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_provision);
        setSupportActionBar(toolbar);

        // If the extra is absent this is null, and setText then leaves the label empty.
        String statusMsg = getIntent().getStringExtra("status_msg");

        TextView successTextView = findViewById(R.id.success_textview);
        successTextView.setText(statusMsg);

        ((EspApplication) getApplicationContext()).disableOnlyWifiNetwork();

        Button done = findViewById(R.id.done_button);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only schedules this activity to close once the handler returns, so the
                // flag and the launch below still run.
                finish();

                BLEProvisionLanding.isBleWorkDone = true;

                Intent intent = new Intent(getApplicationContext(),SelectNetworkActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {

        BLEProvisionLanding.isBleWorkDone = true;

        Intent intent = new Intent(getApplicationContext(),SelectNetworkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }
}
