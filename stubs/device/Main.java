/*
 * Part of the plain stand-in for the gateway device: a device is not rebuilt, this only lets the
 * project's code run against something on 127.0.0.1.
 */
package device;

import java.io.File;

/**
 * Starts the stand-in: the provisioning endpoints over HTTP (with the JSON requests behind them),
 * the telnet console and the EspTouch listener, all on 127.0.0.1, and runs until killed.
 * Options: --pop (default abcd1234), --folder (default target/device-files), --http (default
 * 8080), --telnet (default 2323).
 */
public class Main {

    public static void main(String[] args) throws Exception {
        String pop = "abcd1234";
        String folder = "target/device-files";
        int http = 8080;
        int telnet = 2323;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--pop")) {
                pop = args[i + 1];
            } else if (args[i].equals("--folder")) {
                folder = args[i + 1];
            } else if (args[i].equals("--http")) {
                http = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--telnet")) {
                telnet = Integer.parseInt(args[i + 1]);
            }
        }
        GatewayDevice gatewayDevice = new GatewayDevice(new File(folder));
        ProtocommDevice protocommDevice = new ProtocommDevice(pop, gatewayDevice::handle);
        http = protocommDevice.startHttp(http);
        telnet = new TelnetDevice().start(telnet);
        new EspTouchDevice().start();
        System.out.println("Gateway stand-in on 127.0.0.1: HTTP " + http + " (prov-session, prov-config, PoP " + pop
                + "), telnet " + telnet + ", EspTouch UDP 7001, files in " + new File(folder).getAbsolutePath());
        Thread.currentThread().join();
    }
}
