package com.elrelin.commission.smartconfig;
// PLACEHOLDER
import android.support.v7.app.AppCompatActivity;
public class EspSmartConfigActivity extends AppCompatActivity {

}
