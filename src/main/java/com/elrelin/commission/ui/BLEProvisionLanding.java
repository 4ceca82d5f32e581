package com.elrelin.commission.ui;
// PLACEHOLDER
import android.support.v7.app.AppCompatActivity;
public class BLEProvisionLanding extends AppCompatActivity {
    public static boolean isBleWorkDone = false;
}
