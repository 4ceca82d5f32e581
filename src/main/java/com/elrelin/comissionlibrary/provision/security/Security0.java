package com.elrelin.comissionlibrary.provision.security;
// PLACEHOLDER
public class Security0 implements Security {
    public Security0() { }
    public byte[] encrypt(byte[] data) { return data; }
    public byte[] decrypt(byte[] data) { return data; }
    public byte[] getNextRequestInSession(byte[] data) { return null; }
}
