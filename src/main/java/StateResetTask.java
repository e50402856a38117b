/**
 * Runnable that marks the shared canvas for state 3, stops sound when it is on unless the current
 * screen is 13, and zeroes the first ten buffer entries, using the canvas's own index field as the
 * loop counter.
 */
public final class StateResetTask implements Runnable
{
	private final GameCanvas game;

	public StateResetTask(GameCanvas game)
	{
		this.game = game;
	}

	public final void run()
	{
		try
		{
			game.nextState = 3;
			game.stateChanged = true;

			if (game.soundOn && GameCanvas.currentScreen != 13)
			{
				game.stopSound();
			}

			for (game.index = 0; game.index < 10; game.index++)
			{
				game.buffer[game.index] = 0;
			}   //for

			System.out.println("Application changing state" + game.state);
		}   //try
		catch (Throwable e)
		{
			System.out.println("Error Displaying Ads : " + e.toString());
		}   //catch
	}
}
