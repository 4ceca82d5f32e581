package com.elrelin.comissionlibrary.esptouch;

import java.util.List;

/**
 * A SmartConfig run: sends the Wi-Fi data in the lengths of UDP datagrams and collects the
 * answers of the devices that took it.
 */
public interface IEsptouchTask {

    /**
     * Stops a running executeForResults, which then returns one cancelled result.
     */
    void interrupt();

    /**
     * Sends until expectTaskResultCount devices answered or the time is up. -1 takes every
     * answer until the time is up.
     *
     * @return the answers; one result with isSuc false when none came; null when the answer
     * port can't be bound
     */
    List<IEsptouchResult> executeForResults(int expectTaskResultCount);

    /**
     * true sends to the broadcast address, false to the multicast group.
     */
    void setPackageBroadcast(boolean broadcast);
}
