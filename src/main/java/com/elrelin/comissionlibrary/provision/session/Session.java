package com.elrelin.comissionlibrary.provision.session;
// PLACEHOLDER
import com.elrelin.comissionlibrary.provision.security.Security;
import com.elrelin.comissionlibrary.provision.transport.Transport;
public class Session {
    public interface SessionListener { void OnSessionEstablished(); void OnSessionEstablishFailed(Exception e); }
    public SessionListener sessionListener;
    public Session(Transport transport, Security security) { }
    public void init(byte[] response) { }
    public boolean isEstablished() { return false; }
    public Security getSecurity() { return null; }
    public Transport getTransport() { return null; }
}
