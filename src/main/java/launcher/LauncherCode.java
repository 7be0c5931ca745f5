/*
 * Login window that passes a name and an MD5 hex of the password to another thread through shared
 * fields. launcher_main starts an NSValidator on a daemon thread, then builds the Swing form on
 * the event thread. The Login and Register buttons call login or register, which store the name
 * and hash and then raise do_validate or do_register. The status line shows playerstatestring,
 * which a Swing Timer re-reads every 250 ms. This lets a thread other than the event thread report
 * progress just by writing that field.
 */
package launcher;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class LauncherCode
{

	/**
	 * These flags are volatile so that a flag raised on the Swing thread is seen by the other
	 * thread. login and register raise them; nothing in this class lowers them.
	 */
	public volatile boolean do_register = false;
	public volatile boolean do_validate = false;
	
	public String nsserver_address = "localhost";
	/**
	 * Uses the same default port as NameServerCode.server_port, 18770.
	 */
	public int nsserver_port = 18770;
	
	public volatile String playerstatestring = "Not logged in";
	public int login_state = 0;
	public String playername = null;
	public String crypted_password = null;
	public boolean name_registered_already = false;
	
	
	public void launcher_main(String[] args)
	{
		Thread nsv = new Thread(new NSValidator());
		// A daemon thread never keeps the JVM alive on its own.
		nsv.setDaemon(true);
		nsv.start();
		
		SwingUtilities.invokeLater(() -> 
		{
			JTextField namefield = new JTextField(16);
			JPasswordField passwordfield = new JPasswordField(16);
			JButton loginbutton = new JButton("Login");
			JButton registerbutton = new JButton("Register");
			JLabel statusline = new JLabel(playerstatestring);
			
			loginbutton.addActionListener(e -> login(namefield.getText(), new String(passwordfield.getPassword())));
			registerbutton.addActionListener(e -> register(namefield.getText(), new String(passwordfield.getPassword())));
			// The Timer fires on the event thread, so the JLabel is only ever touched there. Other
			// threads write just the volatile string.
			new Timer(250, e -> statusline.setText(playerstatestring)).start();
			
			JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
			panel.add(new JLabel("Name"));
			panel.add(namefield);
			panel.add(new JLabel("Password"));
			panel.add(passwordfield);
			panel.add(loginbutton);
			panel.add(registerbutton);
			
			JFrame frame = new JFrame("Launcher");
			frame.add(panel, BorderLayout.CENTER);
			frame.add(statusline, BorderLayout.SOUTH);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		});
	}
	
	public void login(String name, String password)
	{
		// The name and hash are written before the volatile flag. Any thread that reads
		// do_validate as true therefore also sees these two fields as written here.
		playername = name;
		crypted_password = crypt(password);
		do_validate = true;
	}
	
	public void register(String name, String password)
	{
		playername = name;
		crypted_password = crypt(password);
		do_register = true;
	}
	
	/**
	 * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters. Every Java
	 * platform must supply MD5, so the IllegalStateException branch is not expected to run.
	 */
	private static String crypt(String password)
	{
		try 
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			return HexFormat.of().formatHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
		} 
		catch (NoSuchAlgorithmException e) 
		{
			throw new IllegalStateException(e);
		}
	}
	
}
