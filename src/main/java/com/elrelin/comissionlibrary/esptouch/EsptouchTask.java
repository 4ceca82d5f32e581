package com.elrelin.comissionlibrary.esptouch;
// PLACEHOLDER
import android.content.Context;
import java.util.List;
public class EsptouchTask implements IEsptouchTask {
    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) { }
    public void interrupt() { }
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) { return null; }
    public void setPackageBroadcast(boolean broadcast) { }
}
