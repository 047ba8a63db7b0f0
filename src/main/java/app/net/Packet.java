package app.net;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * One frame from the server: its command and a stream over its fields.
 */
public final class Packet {

    public final int command;

    public final DataInputStream in;

    public Packet(int command, byte[] payload) {
        this.command = command;
        this.in = new DataInputStream(new ByteArrayInputStream(payload));
    }
}
