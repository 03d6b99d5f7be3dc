/*
 * Unit-tests GameState with no Android runtime: one instance is moved through START, PLAY,
 * CATCHING and RESULT by setStatus while its query methods are checked. A flow key is attached to
 * the room and doll in gameInfo, and a GameResultIq for the same room and doll must find it.
 * clearLocalGameInfo must drop that link.
 */
package com.talrera.module.wwj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrera.bean.live.GameResultIq;
import com.talrera.module.wwj.GameState.GameStatus;

import org.junit.Test;

/** The room keeps a start answer only after START, and a result only for the flow its game started with. */
public class GameStateTest {
    @Test
    public void gameRunsThroughItsStatesAndKeepsItsFlowUntilTheResult() {
        GameState state = new GameState();
        state.setStatus(GameStatus.START);
        assertTrue(state.isJustClickStarting());
        assertFalse(state.isPlaying());

        state.gameInfo.roomId = "r1";
        state.gameInfo.dollId = 7;
        // The key is bound to room r1 and doll 7 as set in gameInfo just above.
        state.setFlowKey(state.gameInfo, "f1");
        state.setStatus(GameStatus.PLAY);
        assertTrue(state.isPlaying() && state.isClickStarting() && !state.isJustClickStarting());
        state.setStatus(GameStatus.CATCHING);
        assertTrue(state.isPlaying() && state.isCatching() && state.isAtLeast(GameStatus.PLAY));

        GameResultIq result = new GameResultIq();
        result.hit = new GameResultIq.Hit();
        result.hit.roomid = "r1";
        result.hit.dollId = "7";
        // The result gives the doll id as the string "7" while gameInfo holds the int 7, and the
        // lookup still finds f1.
        assertEquals("f1", state.getFlowKey(result));

        state.setStatus(GameStatus.RESULT);
        assertFalse(state.isPlaying());
        state.clearLocalGameInfo();
        // After clearLocalGameInfo the same result finds no flow, and the status no longer counts
        // as at least BAJI.
        assertNull(state.getFlowKey(result));
        assertFalse(state.isAtLeast(GameStatus.BAJI));
    }
}
