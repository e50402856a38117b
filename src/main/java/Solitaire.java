/*
 * MIDlet entry point: startApp creates and initializes a GameCanvas only on its first call, reuses
 * it on later resumes, and shows it; both exit methods end the MIDlet through notifyDestroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Solitaire
	extends MIDlet
{
	public Display display;
	public GameCanvas game = null;

	public void startApp()
	{
		try
		{
			display = Display.getDisplay(this);

			if (game == null)
			{
				game = new GameCanvas(this);
				game.init();
			}

			display.setCurrent(game);
		}
		catch (Throwable t)
		{
			System.out.println("Exception " + t.getMessage());

		}
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}
	public void requestExit()
	{
		exitApp();
	}
	public void exitApp()
	{

		notifyDestroyed();
	}
}
