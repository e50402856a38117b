/*
 * Shows the game screen: a full-screen canvas with an Exit command that plays a looped-in MIDI
 * track from a bundled resource. A state change is staged in nextState with stateChanged set, and
 * it takes effect at the next paint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class GameCanvas
	extends Canvas
	implements CommandListener
{
	/**
	 * Static, so it is shared by every GameCanvas and readable without an instance.
	 */
	public static int currentScreen;
	public Solitaire midlet;
	public Player player;
	public boolean soundOn = true;
	public int state;
	public int nextState;
	public boolean stateChanged;
	public int index;
	public int[] buffer = new int[10];

	public GameCanvas(Solitaire midlet)
	{
		this.midlet = midlet;
	}

	public void init()
	{
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);

		try
		{
			// If creating or starting the player throws, the error is only printed, and player may
			// stay null.
			player = Manager.createPlayer(getClass().getResourceAsStream("/music.mid"), "audio/midi");
			player.start();
		}   //try
		catch (Exception e)
		{
			System.out.println("Exception in " + e.toString());
		}   //catch
	}

	public void stopSound()
	{
		// Runs on the caller's thread.
		new PlayerStopTask(this).run();
	}

	protected void hideNotify()
	{
		// Runs on a new thread, so this returns before the reset finishes.
		new Thread(new StateResetTask(this)).start();
	}

	protected void paint(Graphics g)
	{
		if (stateChanged)
		{
			state = nextState;
			stateChanged = false;
		}

		g.fillRect(0, 0, getWidth(), getHeight());
	}

	public void commandAction(Command c, Displayable d)
	{
		// Any command triggers exit, since c is not checked.
		midlet.requestExit();
	}
}
