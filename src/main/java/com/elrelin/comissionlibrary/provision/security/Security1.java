package com.elrelin.comissionlibrary.provision.security;
// PLACEHOLDER
public class Security1 implements Security {
    public Security1(String pop) { }
    public byte[] encrypt(byte[] data) { return data; }
    public byte[] decrypt(byte[] data) { return data; }
    public byte[] getNextRequestInSession(byte[] data) { return null; }
}
