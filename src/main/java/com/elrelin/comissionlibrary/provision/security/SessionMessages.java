package com.elrelin.comissionlibrary.provision.security;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes and reads the session protobuf messages (SessionData, Sec0Payload, Sec1Payload and their
 * commands and responses) field by field, without generated classes.
 */
class SessionMessages {

    /**
     * Builds a message from pairs of field number and value: an Integer is written as a varint,
     * a byte[] (such as an inner message) as length-delimited bytes.
     */
    static byte[] message(Object... fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            for (int i = 0; i < fields.length; i += 2) {
                if (fields[i + 1] instanceof Integer) {
                    out.writeInt32((Integer) fields[i], (Integer) fields[i + 1]);
                } else {
                    out.writeByteArray((Integer) fields[i], (byte[]) fields[i + 1]);
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Returns the bytes of a length-delimited field (an inner message or bytes), or null when the
     * message does not have it.
     */
    static byte[] bytesField(byte[] message, int number) {
        try {
            CodedInputStream in = seek(message, number);
            return in == null ? null : in.readByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a varint field such as msg or status; an absent field has its default, 0.
     */
    static int intField(byte[] message, int number) {
        try {
            CodedInputStream in = seek(message, number);
            return in == null ? 0 : in.readInt32();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a stream that stands at the value of the field, or null when the message does not
     * have it.
     */
    private static CodedInputStream seek(byte[] message, int number) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (tag >>> 3 == number) {
                return in;
            }
            in.skipField(tag);
        }
        return null;
    }

    /**
     * Returns the response (field number) in the payload (field number) of a SessionData, after
     * its status was checked: a status other than success throws.
     */
    static byte[] response(byte[] sessionData, int payload, int number) {
        byte[] response = bytesField(bytesField(sessionData, payload), number);
        int status = intField(response, 1);
        if (status != 0) {
            throw new RuntimeException("Session response status " + status);
        }
        return response;
    }
}
