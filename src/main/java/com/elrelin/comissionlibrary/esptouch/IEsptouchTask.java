package com.elrelin.comissionlibrary.esptouch;
// PLACEHOLDER
import java.util.List;
public interface IEsptouchTask {
    void interrupt();
    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
    void setPackageBroadcast(boolean broadcast);
}
