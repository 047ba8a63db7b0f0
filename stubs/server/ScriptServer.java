package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain stand-in for the game server that plays a script, used by tests and tries.
 * Frames: int length (of what follows), short command, then DataOutputStream fields.
 * Script lines: {@code expect <command>} or {@code send <command> type:value ...}.
 */
public class ScriptServer implements AutoCloseable {

    /** One received frame: the command number and the bytes after it. */
    public static final class Frame {
        public final int command;
        public final byte[] payload;

        public Frame(int command, byte[] payload) {
            this.command = command;
            this.payload = payload;
        }

        public DataInputStream in() {
            return new DataInputStream(new ByteArrayInputStream(payload));
        }
    }

    /** One script step; fields is null for expect, else {type, value} pairs to send. */
    private static final class Step {
        final int command;
        final List<String[]> fields;

        Step(int command, List<String[]> fields) {
            this.command = command;
            this.fields = fields;
        }
    }

    /** type:value, where a value is "quoted" (with \" inside) or runs to the next space. */
    private static final Pattern FIELD =
            Pattern.compile("\\G\\s*(\\w+):(?:\"((?:\\\\\"|[^\"])*+)\"(?=\\s|$)|([^\\s\"]\\S*|))");

    public final List<Frame> received = Collections.synchronizedList(new ArrayList<Frame>());
    private final Map<Integer, Integer> awaited = new HashMap<>();
    private final List<Step> steps = new ArrayList<>();
    private final int port;
    private volatile ServerSocket server;
    private volatile Socket client;

    public ScriptServer(int port, List<String> scriptLines) {
        this.port = port;
        for (int i = 0; i < scriptLines.size(); i++) {
            String line = scriptLines.get(i).trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                try {
                    steps.add(parseLine(line));
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("line " + (i + 1) + ": " + e.getMessage() + " in: " + line, e);
                }
            }
        }
    }

    private static Step parseLine(String line) {
        String[] words = line.split("\\s+", 3);
        int command = Integer.parseInt(words.length > 1 ? words[1] : "");
        if (command < 0 || command > 0xFFFF) {
            throw new IllegalArgumentException("command out of range: " + command);
        } else if (words[0].equals("expect") && words.length == 2) {
            return new Step(command, null);
        } else if (!words[0].equals("send")) {
            throw new IllegalArgumentException("expected 'expect <command>' or 'send <command> <fields>'");
        }
        List<String[]> fields = new ArrayList<>();
        String rest = words.length > 2 ? words[2] : "";
        Matcher m = FIELD.matcher(rest);
        int end = 0;
        while (m.find()) {
            if (m.group(2) != null && !m.group(1).equals("utf")) {
                throw new IllegalArgumentException("only utf values may be quoted: " + m.group().trim());
            }
            String value = m.group(2) != null ? m.group(2).replace("\\\"", "\"") : m.group(3);
            String[] field = {m.group(1), value};
            writeField(new DataOutputStream(new ByteArrayOutputStream()), field); // checks the value
            fields.add(field);
            end = m.end();
        }
        if (!rest.substring(end).trim().isEmpty()) {
            throw new IllegalArgumentException("cannot read field at: " + rest.substring(end).trim());
        }
        return new Step(command, fields);
    }

    private static void writeField(DataOutputStream out, String[] field) {
        String v = field[1];
        try {
            if (field[0].equals("byte")) {
                int b = Integer.parseInt(v);
                if (b < -128 || b > 255) {
                    throw new IllegalArgumentException("byte out of range: " + v);
                }
                out.writeByte(b);
            } else if (field[0].equals("int")) {
                out.writeInt(Integer.parseInt(v));
            } else if (field[0].equals("long")) {
                out.writeLong(Long.parseLong(v));
            } else if (field[0].equals("utf")) {
                out.writeUTF(v);
            } else if (field[0].equals("bool") && (v.equals("true") || v.equals("false"))) {
                out.writeBoolean(v.equals("true"));
            } else {
                throw new IllegalArgumentException("bad field: " + field[0] + ":" + v);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds 127.0.0.1 and serves connections one at a time on a daemon thread; returns the port. */
    public int start() {
        try {
            server = new ServerSocket();
            server.bind(new InetSocketAddress("127.0.0.1", port));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread thread = new Thread(this::serve, "ScriptServer");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                client = s;
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                for (Step step : steps) {
                    if (step.fields != null) {
                        send(out, step);
                    } else {
                        while (read(in).command != step.command) {
                            // other commands are recorded, then skipped
                        }
                    }
                }
                while (true) {
                    read(in);
                }
            } catch (EOFException e) {
                System.out.println("client closed");
            } catch (IOException e) {
                if (!server.isClosed()) {
                    System.out.println("connection error: " + e);
                }
            }
        }
    }

    private Frame read(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 2) {
            throw new IOException("bad frame length " + length);
        }
        Frame frame = new Frame(in.readUnsignedShort(), new byte[length - 2]);
        in.readFully(frame.payload);
        StringBuilder hex = new StringBuilder();
        for (byte b : frame.payload) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        System.out.println(("recv " + frame.command + " " + hex).trim());
        synchronized (received) {
            received.add(frame);
            received.notifyAll();
        }
        return frame;
    }

    private void send(DataOutputStream out, Step step) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(body);
        data.writeShort(step.command);
        StringBuilder text = new StringBuilder("sent " + step.command);
        for (String[] f : step.fields) {
            writeField(data, f);
            String v = f[0].equals("utf") ? "\"" + f[1].replace("\"", "\\\"") + "\"" : f[1];
            text.append(' ').append(f[0]).append(':').append(v);
        }
        out.writeInt(body.size());
        body.writeTo(out);
        out.flush();
        System.out.println(text);
    }

    /** Returns the first frame with this command not returned by an earlier await, or null on timeout. */
    public Frame await(int command, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (true) {
                int skip = awaited.getOrDefault(command, 0);
                for (Frame frame : received) {
                    if (frame.command == command && skip-- == 0) {
                        awaited.merge(command, 1, Integer::sum);
                        return frame;
                    }
                }
                long left = deadline - System.currentTimeMillis();
                try {
                    if (left <= 0) {
                        return null;
                    }
                    received.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    /** Closes the server socket and any open connection. */
    @Override
    public void close() {
        for (Closeable c : new Closeable[] {server, client}) {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: ScriptServer <script-file> [port]");
            System.exit(2);
        }
        List<String> lines = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
        ScriptServer server = new ScriptServer(args.length > 1 ? Integer.parseInt(args[1]) : 7777, lines);
        System.out.println("listening on 127.0.0.1:" + server.start());
        Thread.currentThread().join();
    }
}
