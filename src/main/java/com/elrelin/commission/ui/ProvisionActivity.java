package com.elrelin.commission.ui;
// PLACEHOLDER
import android.support.v7.app.AppCompatActivity;
public class ProvisionActivity extends AppCompatActivity {

}
