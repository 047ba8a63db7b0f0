/*
 * Keeps one socket to the game server. A daemon reader thread splits the incoming stream into
 * frames and posts each one to the render thread, where dispatch() routes it by command code to
 * the log-in logic, the room list or the active table's handler. send() builds outgoing frames in
 * the same layout and is synchronized, so requests from different threads cannot interleave. The
 * output stream, shared by both threads, is null until the connection is made and again after a
 * read error, and send() refuses while it is null. start() must be called once before any request
 * can go out.
 */
package app.net;

import app.Game;
import app.data.PlayerInfo;
import app.game.GameState;
import app.screen.GameScreen;
import app.screen.ScreenState;
import app.view.base.TableController;

import com.badlogic.gdx.Gdx;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;

/**
 * The connection to the game server. Frames are read on their own thread and handed to the render
 * thread, where dispatch() calls the screens. A frame is an int length of what follows, a short
 * command, then the fields.
 */
public final class Client {

    final Game game;

    /**
     * Volatile because the reader thread sets and clears it while other threads read it in send.
     */
    private volatile DataOutputStream out;

    /** The account of the log-in request waiting for its reply; null for a quick log-in. */
    private String username;

    private String password;

    public Client(Game game) {
        this.game = game;
    }

    public void start() {
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read();
            }
        }, "client");
        // A daemon thread does not keep the application alive when it exits.
        reader.setDaemon(true);
        reader.start();
    }

    void read() {
        try {
            // The connect happens on the reader thread, so start() returns at once and a failed
            // connect shows up only as a notice.
            Socket socket = new Socket(game.settings.getHost(), game.settings.getPort());
            out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                // The length counts the 2-byte command, so the payload is 2 bytes shorter. For
                // example, 12 means a command plus 10 bytes.
                byte[] payload = new byte[in.readInt() - 2];
                int command = in.readUnsignedShort();
                in.readFully(payload);
                // The payload is read in full before posting, so dispatch on the render thread
                // never touches the socket.
                final Packet packet = new Packet(command, payload);
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(packet);
                    }
                });
            }
        } catch (IOException e) {
            // A null stream here means the connection was never made, so this picks a different
            // message than for a connection that dropped later.
            final String message = out == null ? "Không kết nối được máy chủ" : "Mất kết nối máy chủ";
            // Clearing the stream makes every later send show a notice instead of writing.
            out = null;
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    notice(message);
                }
            });
        }
    }

    /** Writes one request. */
    public synchronized void send(int command, Object... fields) {
        // This notice runs on the caller's thread, unlike the reader's notices, which are posted.
        if (out == null) {
            notice("Chưa kết nối máy chủ");
            return;
        }
        try {
            byte[] payload = encode(fields);
            // The same layout the reader expects: a length that includes the 2-byte command, then
            // the command, then the fields.
            out.writeInt(payload.length + 2);
            out.writeShort(command);
            out.write(payload);
            out.flush();
        } catch (IOException e) {
            notice("Mất kết nối máy chủ");
        }
    }

    /** Writes each field by its type: Byte, Integer, Long, Boolean or String. */
    public static byte[] encode(Object... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (Object field : fields) {
            if (field instanceof Byte) {
                data.writeByte((Byte) field);
            } else if (field instanceof Integer) {
                data.writeInt((Integer) field);
            } else if (field instanceof Long) {
                data.writeLong((Long) field);
            } else if (field instanceof Boolean) {
                data.writeBoolean((Boolean) field);
            } else {
                // Any other type is cast to String and written as a length-prefixed modified UTF-8
                // string.
                data.writeUTF((String) field);
            }
        }
        return bytes.toByteArray();
    }

    /** Asks to log in or register; a good reply keeps this account in the account store. */
    public void login(int command, String username, String password) {
        // The account is kept only until the reply arrives, and onLoggedIn saves it if the log-in
        // succeeds.
        this.username = username;
        this.password = password;
        send(command, username, password);
    }

    /** Asks to log in without an account (play now, Facebook); nothing is kept. */
    public void quickLogin(int command, Object... fields) {
        // A null username makes onLoggedIn skip saving any account.
        this.username = null;
        send(command, fields);
    }

    void notice(String message) {
        System.out.println(message);
        if (game.gameScreen != null) {
            game.gameScreen.noticeDialog.show(message);
        }
    }

    /** Calls the screens for one server frame, on the render thread. */
    public void dispatch(Packet packet) {
        GameScreen screen = game.gameScreen;
        // Read before the switch. The table-joined case changes screens, so it calls activeScreen
        // again rather than this local.
        TableController table = screen.activeScreen;
        try {
            switch (packet.command) {
            case Cmd.LOGIN_REPLY:
                if (packet.in.readBoolean()) {
                    onLoggedIn(packet);
                } else {
                    // On failure the reply holds just the message. On success it holds the account
                    // fields that onLoggedIn reads.
                    screen.noticeDialog.show(packet.in.readUTF());
                }
                break;
            case Cmd.REGISTER_REPLY: {
                // A register reply always carries the message before the account fields, so both
                // are read before onLoggedIn and the message is shown in either case.
                boolean ok = packet.in.readBoolean();
                String message = packet.in.readUTF();
                if (ok) {
                    onLoggedIn(packet);
                }
                screen.noticeDialog.show(message);
                break;
            }
            case Cmd.MESSAGE:
                screen.noticeDialog.show(packet.in.readUTF());
                break;
            case Cmd.ROOM_LIST_REPLY: {
                int gameType = packet.in.readByte();
                ArrayList<PlayerInfo> rows = new ArrayList<PlayerInfo>();
                // The leading byte is the row count, and each row is read in the field order
                // below.
                for (int i = packet.in.readByte(); i > 0; i--) {
                    PlayerInfo row = new PlayerInfo();
                    row.name = packet.in.readUTF();
                    row.betAmount = packet.in.readLong();
                    row.requiredMoney = packet.in.readLong();
                    row.playerCount = packet.in.readByte();
                    row.maxPlayers = packet.in.readByte();
                    row.lockState = packet.in.readByte();
                    rows.add(row);
                }
                screen.roomScreen.data.room.gameType = gameType;
                screen.roomScreen.data.rows = rows;
                GameState.getInstance().currentGameId = gameType;
                screen.switchTo(ScreenState.ROOM);
                screen.roomScreen.showTables(rows);
                screen.roomScreen.updateUserInfo();
                break;
            }
            case Cmd.TABLE_JOINED: {
                int gameType = packet.in.readByte();
                int sub = packet.in.readByte();
                GameState.getInstance().currentGameId = gameType;
                screen.changeState(gameType, sub);
                // This calls the screen chosen by changeState, which then reads the rest of the
                // same packet.
                screen.activeScreen.onTableState(packet);
                break;
            }
            case Cmd.TABLE_LEFT:
                table.onLeave();
                break;
            case Cmd.BALANCES:
                table.onBalances(packet);
                break;
            case Cmd.SELECT_PLAYER:
                table.onSelectPlayer(packet.in.readUTF());
                break;
            case Cmd.PLAYER_BET:
                // Java evaluates the arguments left to right, which matches the field order: name,
                // type, amount, chip value.
                table.onBet(packet.in.readUTF(), packet.in.readByte(), packet.in.readLong(), packet.in.readInt());
                break;
            case Cmd.BETS_UPDATE:
                table.onBetsUpdate(packet);
                break;
            case Cmd.REBET_DONE:
                table.onRebet(packet);
                break;
            case Cmd.ROUND_CANCEL:
                table.onRoundCancel(packet);
                break;
            case Cmd.START_ROUND:
                table.startRound(packet.in.readByte());
                break;
            case Cmd.DEALER_START:
                table.onDealerStart(packet.in.readInt());
                break;
            case Cmd.ROUND_START:
                table.onRoundStart(packet.in.readInt());
                break;
            case Cmd.BET_OPEN:
                table.onBetPlaced(packet.in.readInt());
                break;
            case Cmd.BET_RESULT:
                table.onBetResult(packet);
                break;
            case Cmd.DEALER_WAIT:
                table.onDealerWait(packet);
                break;
            case Cmd.DEALER_CANCEL:
                table.onDealerCancel(packet);
                break;
            case Cmd.DEALER_ROLL:
                table.onDealerRoll(packet);
                break;
            case Cmd.BALANCE_UPDATE:
                table.onBalanceUpdate(packet);
                break;
            case Cmd.WINNINGS:
                table.onWinnings(packet);
                break;
            case Cmd.ROUND_INFO:
                table.onRoundInfo(packet);
                break;
            default:
                System.out.println("unknown command " + packet.command);
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Fills GameState from a good log-in reply and goes to the lobby. */
    private void onLoggedIn(Packet packet) throws IOException {
        GameState state = GameState.getInstance();
        // The fields must be read in exactly this order, because they follow the reply's layout.
        state.player.username = packet.in.readUTF();
        state.player.userId = packet.in.readLong();
        state.player.money = packet.in.readLong();
        state.player.level = packet.in.readInt();
        state.player.avatarIndex = packet.in.readInt();
        state.player.avatarUrl = packet.in.readUTF();
        state.mode = packet.in.readInt();
        state.localPlayer.name = state.player.username;
        // Saves the account only after a reply carrying full account fields, and never after a
        // quick log-in.
        if (username != null) {
            game.accountStore.save(username, password);
        }
        game.gameScreen.switchTo(ScreenState.GAME_BASE);
    }
}
