/*
 * Runnable that marks the shared game canvas for a switch to state 3, then stops and closes its
 * media player if it is playing; errors are only printed.
 */
import javax.microedition.media.Player;

public final class PlayerStopTask implements Runnable
{
	private final GameCanvas game;

	public PlayerStopTask(GameCanvas game)
	{
		this.game = game;
	}

	public final void run()
	{
		try
		{
			game.nextState = 3;
			game.stateChanged = true;

			try
			{
				// A player that exists but is not in the STARTED state is left open.
				if (game.player != null && game.player.getState() == Player.STARTED)
				{
					game.player.stop();
					game.player.close();
					System.gc();
				}
			}   //try
			catch (Exception t)
			{
				System.out.println("Exception in " + t.toString());
			}   //catch
		}   //try
		catch (Throwable e)
		{
			System.out.println("Error Displaying Ads : " + e.toString());
		}   //catch
	}
}
