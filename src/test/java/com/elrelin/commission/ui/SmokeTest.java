package com.elrelin.commission.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elrelin.commission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectNetworkActivity a = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        View ok = a.findViewById(R.id.imgOk);
        assertTrue(ok.isEnabled());
        ok.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EspMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
