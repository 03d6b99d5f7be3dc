package com.talrera.module.agora;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.jialeduo.rfkj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J8.7: a game joins the anchor's voice room, which asks for the microphone; refused, the room says why it asks. */
public class AgoraPermissionTest extends AnchorRoom {
    @Test
    public void aRefusedMicrophoneShowsWhyItIsAsked() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom();
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> request() != null, 10));
        request().onRequestPermissionsResult(1, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(host.until(() -> host.texts().contains("麦克风权限说明") && "AgoraPermissionDialog".equals(host.topName), 10));
    }

    /** The system's permission question, as the app's permission helper put it. */
    private Fragment request() {
        for (Fragment f : ((FragmentActivity) host.resumed()).getSupportFragmentManager().getFragments())
            if (f instanceof XXPermissions.RequestFragment) return f;
        return null;
    }
}
