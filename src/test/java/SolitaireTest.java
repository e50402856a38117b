/*
 * Boots the Solitaire MIDlet in a headless emulator, then checks that music plays, that hiding
 * resets state, and that exit leaves the game.
 */
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class SolitaireTest
{
	static void waitFor(BooleanSupplier done)
	{
		long end = System.currentTimeMillis() + 5000;
		// Busy-waits for up to 5000 ms, and the final assert re-checks the condition.
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
		{
			Thread.yield();
		}
		assertTrue(done.getAsBoolean());
	}

	static GameCanvas start()
	{
		Headless.main(new String[] {"--usesystemclassloader", "Solitaire"});
		Solitaire midlet = (Solitaire) MIDletBridge.getCurrentMIDlet();
		// Waits until the game canvas is the current display, so each test starts with an
		// initialized canvas.
		waitFor(() -> midlet.display.getCurrent() == midlet.game);
		return midlet.game;
	}

	@Test
	public void startPlaysMusic()
	{
		assertEquals(Player.STARTED, start().player.getState());
	}

	@Test
	public void hidingResetsState()
	{
		GameCanvas game = start();
		GameCanvas.currentScreen = 13;
		// With currentScreen set to 13, a direct reset leaves the music playing.
		new StateResetTask(game).run();
		assertEquals(Player.STARTED, game.player.getState());
		GameCanvas.currentScreen = 0;
		// A nonzero marker, so a return to 0 shows that the asynchronous reset ran.
		game.buffer[9] = 5;
		game.hideNotify();
		waitFor(() -> game.buffer[9] == 0);
		assertEquals(Player.CLOSED, game.player.getState());
		// Painting on a 1x1 image applies the staged state.
		game.paint(Image.createImage(1, 1).getGraphics());
		assertEquals(3, game.state);
	}

	@Test
	public void exitLeavesTheGame()
	{
		GameCanvas game = start();
		game.midlet.startApp();
		assertSame(game, game.midlet.game);
		game.commandAction(null, game);
		assertNotSame(game.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
