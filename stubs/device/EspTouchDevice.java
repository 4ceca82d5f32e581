package device;
// PLACEHOLDER
public class EspTouchDevice {
    public void start() { }
    public void stop() { }
}
