/*
 * Callbacks a table screen implements for the server's table frames. Most take the raw Packet and
 * parse it themselves, while player, bet, seconds and slot events arrive as decoded values;
 * startRound takes its seconds as a byte, and onDealerStart and onBetPlaced take theirs as an int.
 */
package app.view.base;

import app.net.Packet;

/**
 * A table screen: the server's table frames are handed to it.
 */
public interface TableController extends ScreenController {

    void onTableState(Packet packet);

    void onLeave();

    void onBalances(Packet packet);

    void onSelectPlayer(String name);

    void onBet(String name, byte type, long amount, int chipValue);

    void onBetsUpdate(Packet packet);

    void onRebet(Packet packet);

    void onRoundCancel(Packet packet);

    void startRound(byte seconds);

    void onDealerStart(int seconds);

    void onRoundStart(int slots);

    void onBetPlaced(int seconds);

    void onBetResult(Packet packet);

    void onDealerWait(Packet packet);

    void onDealerCancel(Packet packet);

    void onDealerRoll(Packet packet);

    void onBalanceUpdate(Packet packet);

    void onWinnings(Packet packet);

    void onRoundInfo(Packet packet);
}
