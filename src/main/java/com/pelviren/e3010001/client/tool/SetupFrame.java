/*
 * Runs an installer that gathers database connection settings, a work directory and an optional
 * server config file, either in a Swing form or through console prompts. Both front ends build the
 * same HashMap of settings, keyed by strTable entries, and pass it to doSetupConfig. That method
 * checks the inputs, connects through XDb, creates the database, runs SQL script files, can change
 * the password, and rewrites the server and work config files. In frame mode a delayed call runs
 * the setup while a repeating timer calls scanSetupConfig, which polls the static setupState and
 * shows the log file. In console mode doTextMode first validates with isExecute false, prompts
 * again after each error, and only then executes.
 */
package com.pelviren.e3010001.client.tool;

import com.pelviren.client.XEvent;
import com.pelviren.client.XLayout;
import com.pelviren.client.XLookFeel;
import com.pelviren.client.XMessage;
import com.pelviren.client.XSql;
import com.pelviren.client.XSystem;
import com.pelviren.client.XTool;
import com.pelviren.client.edit.XETextArea;
import com.pelviren.client.gui.XDlgTextArea;
import com.pelviren.e3010001.client.DbTypeListener;
import com.pelviren.java.XButton2;
import com.pelviren.java.XComboBox;
import com.pelviren.java.XJFrame;
import com.pelviren.java.XLabel;
import com.pelviren.java.XPanel;
import com.pelviren.java.XScrollPane;
import com.pelviren.java.XTextField;
import com.pelviren.server.XDb;
import com.pelviren.work.XDate;
import com.pelviren.work.XFio;
import com.pelviren.work.XLang;
import com.pelviren.work.XLet;
import com.pelviren.work.XNum;
import com.pelviren.work.err.XWorkException;
import com.pelviren.work.tool.XSystemOut;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.util.HashMap;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * 설치 설정 화면 (DB접속, 작업디렉토리, 서버설정파일). 화면모드와 콘솔모드를 지원함.
 */
public class SetupFrame extends XJFrame {
	private static XLang msgLang = null;  //메세지표시용언어
	private static XLang uiLang = null;   //사용자인터페이스용언어
	/**
	 * Its data value (getData) is the database type key, which updateDbUser, doSetup and the
	 * static helpers compare against strTable[14], strTable[12] and strTable[19].
	 */
	public XComboBox xcDbType = null;
	/**
	 * The text fields below are read and trimmed by doSetup, which copies each one into the
	 * settings map under its own strTable key.
	 */
	public JTextField txDbHost = null;
	public XTextField txUser = null;
	public JPasswordField txPasswd = null;
	public XTextField txDbName = null;
	public JPasswordField txNewPasswd = null;
	public JPasswordField txNewPasswd2 = null;
	public JTextField txWorkPath = null;
	public JTextField txServerXml = null;
	/**
	 * Set only by the constructor, so it stays null in console mode; doSetupConfig and
	 * checkVersion test it for null to choose between a dialog and a console prompt.
	 */
	public static XMessage xmsg = null;
	public XLayout xlay = null;
	private XPanel panel = null;
	private XScrollPane scrollPane = null;
	private JButton btnSetup = null;   //실행버튼
	private JButton btnExit = null;  //닫기버튼
	private static Font uiFont = null;  //화면글자용폰트
	/**
	 * Project id plus the suffix strTable[202]; the constructor uses it to read the saved locale
	 * from sysParam, and setLanguage uses it to store a new one.
	 */
	private static String localeKey = null;
	/**
	 * Starts near the right edge and is moved left as each bottom link label is placed, so the
	 * links line up right to left.
	 */
	public int label_x = 0;  //아래쪽라벨의 가로위치
	public int label_y = 0;  //아래쪽라벨의 세로위치
	public static Color label_color = null;  //라벨글자색
	public static Font label_font = null;  //라벨글자용폰트
	//[문자열테이블]-----------------------------------------------
	private static String[] strTable = new String[] {
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
		toText(toChars("")),
	};
	//[디폴트값]-------------------------------------------
	private static final String userDirName = getUserDirName();
	/**
	 * Built when the class loads, after strTable and userDirName are set. Moving it above them
	 * would make isConfigured and getUserDirName run against a null table. Unconfigured installs
	 * get strTable[101] followed by the user directory name.
	 */
	private static final String defaultDbName = isConfigured() ? toText(toChars(""))
		:(new StringBuffer(strTable[101]).append(userDirName).toString());
	/**
	 * The same user directory name is placed between a pair of platform-specific literals, so the
	 * suggested work path follows the installation directory.
	 */
	private static final String defaultWorkPath = XLet.isWINDOWS 
		? (new StringBuffer(toText(toChars(""))).append(userDirName).append(toText(toChars("")))).toString()
		: (new StringBuffer(toText(toChars(""))).append(userDirName).append(toText(toChars("")))).toString();
	/**
	 * Used instead of defaultWorkPath when isConfigured reports an existing configuration, both in
	 * the form and in promptSetup.
	 */
	private static final String configuredWorkPath = XLet.isWINDOWS
		? toText(toChars(""))
		: toText(toChars(""));
	/**
	 * Used as the initial server config path unless the DB config is empty and setup is not done;
	 * in that case both front ends start with an empty path.
	 */
	private static final String defaultServerXmlPath = XLet.isWINDOWS
		? toText(toChars(""))
		: toText(toChars(""));
	//[처리용변수]-----------------------------------------------
	private static Timer setupTimer = null;
	/**
	 * Setup progress shared between the static doSetupConfig and the frame's timer: 1 while
	 * running, 0 on success, 2 after an exception. Because 0 also reads as finished, doSetup must
	 * set 1 before it starts the timer.
	 */
	private static int setupState = 0;
	///-------------------------------------------------------------------------------
	public SetupFrame() throws Exception {
		// Builds the whole form. The languages and fonts are created first because every label
		// below reads its text through uiLang and uses uiFont.
		panel = new XPanel();
		scrollPane = new XScrollPane(panel);
		msgLang = new XLang((byte) 7, strTable[189]);
		uiLang = new XLang((byte) 7, strTable[199]);
		uiFont = new Font(strTable[191], Font.PLAIN, XLookFeel.UI_FONT_SIZE);
		if (true) {
			label_font = new Font(strTable[174], Font.PLAIN, XLookFeel.UI_FONT_SIZE);
			label_color = Color.BLUE;
		}
		localeKey = new StringBuffer().append(XSystem.getProjectId()).append(strTable[202]).toString();
		// The current locale is the default, so with no saved value the locale stays as it is. It
		// is applied before any label text is fetched.
		XLang.setLocale(XSystem.sysParam.getInt(localeKey, XLang.getLocale()));
		setTitle(strTable[183]);
		setResizable(false);
		// Closing the window calls the same handler name, strTable[203], as the exit button made
		// below, so both paths reach the same method.
		addWindowListener(XEvent.getWindowClosing(this, strTable[203], null));
		// Components passed to xlay end up in the scroll pane's panel, not directly in the frame.
		xlay = this.panel.xlay;
		panel.setBackground(new Color(200, 200, 199));
		panel.setBackGroundImage(strTable[182], 1);
		xlay.setInit(35, 35, 35, 50, true);
		xmsg = XMessage.getSelf(this, XSystem.projectMessageTitle);
		if (true) {
			scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
			getContentPane().add(scrollPane, strTable[168]);
		}
		JLabel label1 = new JLabel(uiLang.wk(strTable[184]));
		JLabel label2 = new JLabel(uiLang.wk(strTable[193]));
		JLabel label3 = new JLabel(uiLang.wk(strTable[179]));
		JLabel label4 = new JLabel(uiLang.wk(strTable[196]));
		JLabel label5 = new JLabel(uiLang.wk(strTable[186]));
		JLabel label6 = new JLabel(uiLang.wk(strTable[175]));
		JLabel label7 = new JLabel(uiLang.wk(strTable[177]));
		JLabel label8 = new JLabel(uiLang.wk(strTable[195]));
		JLabel label9 = new JLabel(uiLang.wk(strTable[204]));
		label1.setFont(uiFont);
		label2.setFont(uiFont);
		label3.setFont(uiFont);
		label4.setFont(uiFont);
		label5.setFont(uiFont);
		label6.setFont(uiFont);
		label7.setFont(uiFont);
		label8.setFont(uiFont);
		label9.setFont(uiFont);
		if (true) {
			// All right-aligned labels take label6's preferred size plus 30 pixels of width, so
			// their edges line up; a 120-pixel label6 gives 150 for each. label5 and label7 sit
			// mid-row and keep their natural size.
			int label_height = label6.getPreferredSize().height;
			int label_width = label6.getPreferredSize().width + 30;
			XLayout.setSize(label1, label_width, label_height);
			label1.setHorizontalAlignment(SwingConstants.RIGHT);
			XLayout.setSize(label2, label_width, label_height);
			label2.setHorizontalAlignment(SwingConstants.RIGHT);
			XLayout.setSize(label3, label_width, label_height);
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			XLayout.setSize(label4, label_width, label_height);
			label4.setHorizontalAlignment(SwingConstants.RIGHT);
			XLayout.setSize(label6, label_width, label_height);
			label6.setHorizontalAlignment(SwingConstants.RIGHT);
			XLayout.setSize(label8, label_width, label_height);
			label8.setHorizontalAlignment(SwingConstants.RIGHT);
			XLayout.setSize(label9, label_width, label_height);
			label9.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		// Three database types are offered, each as a display name and a data key; promptSetup and
		// defaultDbUser use the same name and key pairs.
		xcDbType = new XComboBox(1, 12);
		xcDbType.addItem(strTable[46], strTable[14]);
		xcDbType.addItem(strTable[53], strTable[12]);
		xcDbType.addItem(strTable[30], strTable[19]);
		// The listener is handed this frame so it can reach the frame's fields when the selection
		// changes.
		xcDbType.addActionListener(new DbTypeListener(this));
		// The initial user depends on the first type in the list; defaultDbUser(strTable[14])
		// returns the same strTable[18].
		this.txDbHost = new JTextField(strTable[57], XLayout.convertWidth(10));
		this.txUser = new XTextField(strTable[18], XLayout.convertWidth(10), 30);
		this.txPasswd = new JPasswordField(XLayout.convertWidth(10));
		this.txDbName = new XTextField(defaultDbName, XLayout.convertWidth(10), 30);
		this.txNewPasswd = new JPasswordField(XLayout.convertWidth(10));
		this.txNewPasswd2 = new JPasswordField(XLayout.convertWidth(10));
		// Shows the configured work path on an existing installation, otherwise the path derived
		// from the user directory name.
		this.txWorkPath = new JTextField(isConfigured() ? configuredWorkPath : defaultWorkPath, XLayout.convertWidth(30));
		// Uses the same condition as promptSetup, so the form and the console start with the same
		// server config path.
		this.txServerXml = new JTextField((isDbConfigEmpty() && !isSetupDone()) ? "" : defaultServerXmlPath, XLayout.convertWidth(30));
		this.txDbHost.setFont(uiFont);
		this.txUser.setFont(uiFont);
		this.txPasswd.setFont(uiFont);
		this.txDbName.setFont(uiFont);
		this.txNewPasswd.setFont(uiFont);
		this.txNewPasswd2.setFont(uiFont);
		this.txWorkPath.setFont(uiFont);
		this.txServerXml.setFont(uiFont);
		xlay.addCom(label1, 0, 0);
		xlay.addComH(label1, this.xcDbType, 5, 0);
		xlay.addCom(label2, 0, 0, 0, 5);
		xlay.addComH(label2, this.txDbHost, 5, 0);
		xlay.addComH(this.txDbHost, label5, 20, 0);
		xlay.addComH(label5, this.txDbName, 5, 0);
		if (!isConfigured()) {
			// The database name and work path fields are passed to the handler named by
			// strTable[187]; exeChangeDbName takes exactly this pair. Configured installs do not
			// get this listener.
			this.txDbName.addFocusListener(XEvent.getFocusLost(this, strTable[187], new Object[]{this.txDbName, this.txWorkPath}));
		}
		xlay.addCom(label3, 0, 0);
		xlay.addComH(label3, this.txUser, 5, 0);
		xlay.addCom(label4, 0, 0);
		xlay.addComH(label4, this.txPasswd, 5, 0);
		xlay.addCom(label6, 0, 0, 0, 5);
		xlay.addComH(label6, this.txNewPasswd, 5, 0);
		xlay.addComH(this.txNewPasswd, label7, 20, 0);
		xlay.addComH(label7, this.txNewPasswd2, 5, 0);
		xlay.addCom(label8, 0, 0, 0, 10);
		xlay.addComH(label8, this.txWorkPath, 5, 0);
		xlay.addCom(label9, 0, 0, 0, 5);
		xlay.addComH(label9, this.txServerXml, 5, 0);
		label2.addMouseListener(XEvent.getMouseClicked(this.txDbName, strTable[180], XLet.Boolean(true), 7));
		XButton2 xb1 = XTool.getButton2(strTable[192], null, this, strTable[205], null, new StringBuffer(strTable[190]).append(this.txWorkPath.getHeight() - 1).append("").toString());
		xlay.addComH(this.txWorkPath, xb1, 0, -1);
		XButton2 xb2 = XTool.getButton2(strTable[192], null, this, strTable[170], null, new StringBuffer(strTable[190]).append(this.txServerXml.getHeight() - 1).append("").toString());
		xlay.addComH(this.txServerXml, xb2, 0, -1);
		XButton2 xb3 = XTool.getButton2(strTable[171], strTable[169], this.txServerXml, strTable[176], "", new StringBuffer(strTable[190]).append(this.txWorkPath.getHeight() - 1).append("").toString());
		xlay.addComH(xb2, xb3, 0, -1);
		// Button captions are padded with a space on each side; the exit caption comes from
		// XLang.cls rather than uiLang.
		this.btnSetup = XTool.getButton("", new StringBuffer(" ").append(uiLang.wk(strTable[178])).append(" ").toString(), null, this, strTable[198], null);
		this.btnExit = XTool.getButton("", new StringBuffer(" ").append(XLang.cls(strTable[201])).append(" ").toString(), null, this, strTable[203], null);
		xlay.addComponents(new Object[]{this.btnSetup, strTable[185], this.btnExit}, 0, XLayout.CHAR_HEIGHT * 3 / 2);
		// Adds half a character height below the button row, leaving room for the link labels
		// placed at the bottom.
		xlay.innerHeight += XLayout.CHAR_HEIGHT / 2;
		// When there is no DB connection config yet and no finished setup, the server config path
		// is blanked and its chooser is disabled. doSetupConfig then skips the server config
		// update because the path is empty.
		if (isDbConfigEmpty() && !isSetupDone()) {  //DB접속설정이 비었다면 서버설정을 비워둠
			this.txServerXml.setText("");
			this.txServerXml.setEnabled(false);
			xb2.setEnabled(false);
		}
		//[아래쪽메세지처리기능]-------------------------------------------------------
		this.label_x = (xlay.getWidth() - 35);
		this.label_y = (xlay.getHeight() - 30);
		if (true) {
			XLabel label = new XLabel(new StringBuffer(" ").append(msgLang.wk(strTable[200])).append(" ").toString());
			label.setMouseOverCursor(Cursor.HAND_CURSOR);
			label.setUnderline(true);
			XLookFeel.setFontAndColor(label, label_color, label_font);
			label.addMouseListener(XEvent.getMouseClicked(this, strTable[172], null));
			label_x -= label.getPreferredSize().width;
			xlay.addComLocation(label, label_x, label_y, false);
			label_x -= 15;
		}
		if (true) {
			XLabel label = new XLabel(new StringBuffer(" ").append(msgLang.wk(strTable[173])).append(" ").toString());
			label.setMouseOverCursor(Cursor.HAND_CURSOR);
			label.setUnderline(true);
			XLookFeel.setFontAndColor(label, label_color, label_font);
			label.addMouseListener(XEvent.getMouseClicked(this, strTable[188], null));
			label_x -= label.getPreferredSize().width;
			xlay.addComLocation(label, label_x, label_y, false);
			label_x -= 15;
		}
		//--------------------------------------------------------------------------
		super.pack();
		setLocation(XTool.getScreenCenterPoint(getSize()));
		addWindowListener(XEvent.getWindowOpened(strTable[197], strTable[194], this));
		// Invokes the method named by strTable[181] on the password field 600 ms later, after the
		// window has had time to appear.
		XLet.doClassMethod(this.txPasswd, strTable[181], null, 600);
	}
	///-------------------------------------------------------------------------------
	public void exeChangeDbName(XTextField xtDbName, JTextField txWorkPath) throws Exception {
		// Nothing happens unless the field reports a change, so leaving the field without editing
		// keeps a work path the user typed.
		if (!xtDbName.isChange()) {
			return;
		}
		txWorkPath.setText(buildWorkPath(xtDbName.getText(), txWorkPath.getText()));
	}
	///-------------------------------------------------------------------------------
	private static String buildWorkPath(String dbNameText, String oldWorkPath) throws Exception {
		// Splits the database name on strTable[167] and only uses its second piece. Every work
		// path segment that starts with strTable[165] is replaced: it becomes strTable[94] plus
		// that piece, or falls back to strTable[165] when the name has fewer than two pieces. For
		// a name that splits into a and b, such a segment becomes strTable[94] followed by b.
		String[] dbNameArray = dbNameText.trim().split(strTable[167]);
		String workPath = oldWorkPath.trim();
		// An empty work path is returned as is, so a field the user never filled stays empty.
		if (workPath.length() < 1) {  //작업경로를 입력한적이 없는경우
			return workPath;
		}
		// Backslashes become '/' before splitting, so Windows and Unix style paths are split the
		// same way.
		workPath = workPath.replace('\\', '/');
		String[] wkPathArray = workPath.split(strTable[166]);
		for (int i = 0; i < wkPathArray.length; i++) {
			if (wkPathArray[i].startsWith(strTable[165])) {
				wkPathArray[i] = dbNameArray.length < 2 ? strTable[165] : (new StringBuffer(strTable[94]).append(dbNameArray[1]).toString());
			}
		}
		return XLet.getArrayJoin(wkPathArray, XLet.isWINDOWS ? "" : "");
	}
	///-------------------------------------------------------------------------------
	public void setUiStyle() throws Exception {
		// If the look-and-feel switch reports a change, this frame is hidden and a new one is
		// built so every component picks up the new style.
		if (XLookFeel.setUIStyle(false)) {
			setVisible(false);
			doFrameMode();
		}
	}
	///-------------------------------------------------------------------------------
	private void updateDbUser() { 
		// Mirrors defaultDbUser for the combo's current key. Any exception, such as a selection
		// without data, leaves the user field as it is.
		try {
			if (this.xcDbType.getData().equals(strTable[14])) {
				this.txUser.setText(strTable[18]);
				return;
			}
			if (this.xcDbType.getData().equals(strTable[12])) {
				this.txUser.setText(strTable[13]);
				return;
			}
			if (this.xcDbType.getData().equals(strTable[19])) {
				this.txUser.setText(strTable[15]);
				return;
			}
			if (this.xcDbType.getData().equals(strTable[17])) {
				this.txUser.setText("");
				return;
			}
			if (this.xcDbType.getData().equals(strTable[11])) {
				this.txUser.setText("");
				return;
			}
			if (this.xcDbType.getData().equals(strTable[16])) {
				this.txUser.setText("");
				return;
			}
		}
		catch (Exception ex) {
			return;
		}
	}
	///-------------------------------------------------------------------------------
	private static String defaultDbUser(String dbType) {
		// Returns the default login for a type key; unknown keys give an empty user.
		if (dbType.equals(strTable[14])) {
			return strTable[18];
		}
		if (dbType.equals(strTable[12])) {
			return strTable[13];
		}
		if (dbType.equals(strTable[19])) {
			return strTable[15];
		}
		if (dbType.equals(strTable[17])) {
			return "";
		}
		if (dbType.equals(strTable[11])) {
			return "";
		}
		if (dbType.equals(strTable[16])) {
			return "";
		}
		return "";
	}
	///-------------------------------------------------------------------------------
	public void setLanguage() throws Exception {  //언어 변경
		// localeArray holds the display names for all locale numbers, while configLocales lists
		// the numbers the config allows. Each combo entry is localeArray[configLocales[i]], so a
		// configured number beyond the name list throws.
		String[] localeArray = msgLang.wk(strTable[162]).split(strTable[161]);
		int[] configLocales = XLet.getIntArray(XSystem.getConfig(strTable[160], strTable[159]).split(strTable[161]));
		JComboBox combo = new JComboBox();
		
		combo.setFont(uiFont);
		for (int i = 0; i < configLocales.length; i++) {
			combo.addItem(localeArray[configLocales[i]]);
		}
		// If the current locale is not among the configured ones, the first entry is preselected.
		// With configLocales [0, 2] and current locale 2, index 1 is selected.
		int index = XLet.inArray(configLocales, XLang.getLocale());
		combo.setSelectedIndex(index > -1 ? index : 0);
		Object[] options = new Object[]{XLang.cls(strTable[163]), XLang.cls(strTable[164])};
		Object[] objects = new Object[]{new StringBuffer(msgLang.wk(strTable[158])).append(XLet.string(" ", 60)).toString(), combo, " "};
		// Option 0 is the first button. Only a confirmed and different choice is stored, and the
		// frame is rebuilt under the new UI style and locale.
		if (XMessage.getSelf().msgOptions(objects, options, 0, msgLang.wk(strTable[158])) == 0) {
			if (XLang.getLocale() != configLocales[combo.getSelectedIndex()]) {
				XSystem.sysParam.setInt(localeKey, configLocales[combo.getSelectedIndex()]);
				setVisible(false);
				XLookFeel.doInitUIStyle();
				doFrameMode();
			}
		}
	}
	///-------------------------------------------------------------------------------
	public void doSetup() throws Exception {   //수행
		
		// The type name is the combo's display text; doSetupConfig only prints it in messages.
		String dbTypeData = this.xcDbType.getData().trim();
		String dbTypeName = this.xcDbType.getItemAt(this.xcDbType.getSelectedIndex()).toString().trim();
		String dbHost = this.txDbHost.getText().trim();
		String dbUser = this.txUser.getText().trim();
		String dbPasswd = new String(this.txPasswd.getPassword()).trim();
		String dbName = this.txDbName.getText().trim();
		String newDbPasswd = new String(this.txNewPasswd.getPassword()).trim();
		String confirmDbPasswd = new String(this.txNewPasswd2.getPassword()).trim();
		String workPath = this.txWorkPath.getText().trim();
		String serverXml = this.txServerXml.getText().trim();
		// Mismatched new passwords stop here before any connection is made; an empty pair counts
		// as equal and means no password change.
		if (!newDbPasswd.equals(confirmDbPasswd)) {
			xmsg.err(uiLang.wk(strTable[98]), getTitle());
			return;
		}
		// Any database name other than strTable[101] needs an explicit yes from the user before
		// setup continues.
		if (!dbName.equals(strTable[101])) {
			if (!xmsg.msgYesNo(uiLang.wk(strTable[100]), "")) {
				return;
			}
		}
		HashMap map = new HashMap();
		map.put(strTable[38], dbTypeData);  //dbType=xcDbType.getData()
		map.put(strTable[50], dbTypeName);  //dbTypeName=선택된 항목의 표시이름
		map.put(strTable[35], dbHost);  //dbHost=txDbHost.getText()
		map.put(strTable[37], dbName);  //dbName=txDbName.getText()
		map.put(strTable[34], dbUser);  //dbUser=txUser.getText()
		map.put(strTable[26], dbPasswd);    //암호
		map.put(strTable[58], newDbPasswd);    //새 암호
		map.put(strTable[48], workPath);     //작업디렉토리
		map.put(strTable[45], serverXml);  //설정파일경로
		// doSetupConfig only checks whether this key exists, so adding it with a null value still
		// sets isOdbc to true. promptSetup adds it the same way, so maps built by this class
		// always enable that branch.
		map.put(strTable[20], null);
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Creates the log viewer dialog up front; scanSetupConfig shows it once the log file
		// exists.
		XDlgTextArea.doWork(""); //창생성
		XDlgTextArea.self.setViewerMode(true);  //보기용, 수정불가
		setupState = 1;
		// Both buttons stay disabled until scanSetupConfig sees a state other than 1: success
		// exits the program, and failure re-enables them.
		this.btnSetup.setEnabled(false);
		this.btnExit.setEnabled(false);
		// Runs the method named by strTable[102] 100 ms later with the map and true; these
		// arguments match doSetupConfig(map, isExecute).
		XLet.doClassMethod(this, strTable[102], new Object[]{map, XLet.Boolean(true)}, 100);
		// Repeats every 1000 ms after 100 ms; the returned Timer is kept so scanSetupConfig can
		// cancel it.
		setupTimer = XLet.doClassMethod(this, strTable[99], null, 100, 1000);
	}
	///-------------------------------------------------------------------------------
	public void scanSetupConfig() throws Exception {  //주기적으로 반복처리될 메쏘드
		// Success shows the final message and then exits the program through doCancel.
		if (setupState == 0) { //설치마침
			setupTimer.cancel();
			setCursor(Cursor.getDefaultCursor());
			xmsg.msg(new StringBuffer(uiLang.wk(strTable[156])).append(strTable[157]).toString(), getTitle());
			doCancel();
			return;
		}
		if (setupState == 1) { //설치중
			// The log file name is set by doSetupConfig once it starts executing; until then it is
			// null and the tick does nothing.
			String fileName = XSystemOut.getOutFile();
			if (fileName != null) {
				if (XFio.isFile(fileName)) {
					if (!XDlgTextArea.self.isVisible()) {
						XDlgTextArea.self.setVisible(true);
					}
					XETextArea textArea = XDlgTextArea.self.getTextArea();
					// The whole log is read again on each tick with the strTable[4] charset used
					// for all file access here, then the view is scrolled to the bottom.
					String data = new String(XFio.readFile(XSystemOut.getOutFile()), strTable[4]);
					XDlgTextArea.self.getTextArea().setText(data);
					textArea.getVerticalScrollBar().setValue(textArea.getVerticalScrollBar().getMaximum());
				}
			}
			return;
		}
		// Any other state, meaning 2 after a failure, stops polling and gives the buttons back so
		// the user can correct the input and run again.
		setupTimer.cancel();
		this.btnSetup.setEnabled(true);
		this.btnExit.setEnabled(true);
		setCursor(Cursor.getDefaultCursor());
	}
	///-------------------------------------------------------------------------------
	public void doCancel() throws Exception {  //닫기
		// Ends the whole JVM; it is used both for the exit button and after a successful setup.
		System.exit(0);
	}
	///-------------------------------------------------------------------------------
	public void exeWorkPathChooser() throws Exception {  //작업디렉토리 선택
		
		// A cancelled chooser returns null and leaves the field as it is. A chosen path is put
		// into the field even if the checks below fail.
		String path = XTool.getOpenDirChooser(this, this.txWorkPath.getText());
		if (path == null) {
			return;
		}
		this.txWorkPath.setText(path);
		// Two expected files are checked under the chosen directory; only the first missing one is
		// reported. On Windows their '/' separators are turned into backslashes first.
		String fileName = strTable[65];
		if (XLet.isWINDOWS) {
			fileName = fileName.replace('/', '\\');
		}
		if (!XFio.isFile(new StringBuffer(path).append(fileName).toString())) {
			xmsg.msg(new StringBuffer(uiLang.wk(strTable[63])).append(path).append(fileName).toString(), getTitle());
			return;
		}
		fileName = strTable[64];
		if (XLet.isWINDOWS) {
			fileName = fileName.replace('/', '\\');
		}
		if (!XFio.isFile(new StringBuffer(path).append(fileName).toString())) {
			xmsg.msg(new StringBuffer(uiLang.wk(strTable[63])).append(path).append(fileName).toString(), getTitle());
			return;
		}
	}
	///-------------------------------------------------------------------------------
	public void exeServerXmlChooser() throws Exception {  //설정파일경로 선택
		// A cancelled chooser returns null. A chosen file is kept in the field even when its
		// extension does not match strTable[206]; the user only gets a warning.
		String filename = XTool.getOpenFileChooser(this, this.txServerXml.getText());
		if (filename == null) {
			return;
		}
		this.txServerXml.setText(filename);
		if (!filename.toLowerCase().endsWith(strTable[206])) {
			xmsg.msg(uiLang.wk(strTable[207]), getTitle());
			return;
		}
	}
	///-------------------------------------------------------------------------------
	public static void doFrameMode() throws Exception {  //화면모드
		// The system UI style is applied before the frame is built, so the new components use it.
		XLookFeel.doSystemUIStyle();
		SetupFrame frame = new SetupFrame();
		frame.setVisible(true);
	}
	///-------------------------------------------------------------------------------
	public static void doTextMode() throws Exception {  //콘솔(Console)용
		HashMap map = null;
		// Each pass prompts using the previous map as defaults and then validates only. An
		// exception prints its message, waits for input and prompts again, so no change is made
		// until validation passes.
		while (true) {
			map = promptSetup(map);
			try {
				doSetupConfig(map, false);
				break;
			}
			catch (Exception ex) {
				System.out.println(ex.getMessage());
				XFio.acceptString(strTable[93]);
			}
		}
		// A second call with isExecute true does the real install. An exception here is not caught
		// and leaves main.
		doSetupConfig(map, true);
		System.out.println(strTable[92]);
		System.exit(0);
	}
	///-------------------------------------------------------------------------------
	public static void main(String[] args) throws Exception {  //console mode when asked (any argument) or with no display
		if (args.length > 0 || java.awt.GraphicsEnvironment.isHeadless()) {
			doTextMode();
		} else {
			doFrameMode();
		}
	}
	///-------------------------------------------------------------------------------
	private static HashMap promptSetup(HashMap map) throws Exception {
		// The defaults match the form's initial values: the first database type, its default user,
		// and the same work path and server config rules.
		String dbTypeName = strTable[46];
		String dbType = strTable[14];  //기본DB
		String dbHost = strTable[57];
		String dbUser = defaultDbUser(strTable[14]);
		String dbPasswd = "";
		String dbName = defaultDbName;
		String newPasswd = "";
		String confirmPasswd = "";
		String workPath = isConfigured() ? configuredWorkPath : defaultWorkPath;
		String serverXml = (isDbConfigEmpty() && !isSetupDone()) ? "" : defaultServerXmlPath;
		String select = "";
		//----------------------------------------------------------------------------
		if (map != null) {
			dbType = XLet.getString(map.get(strTable[38]));
			dbTypeName = XLet.getString(map.get(strTable[50]));
			dbHost = XLet.getString(map.get(strTable[35]));
			dbName = XLet.getString(map.get(strTable[37]));
			dbUser = XLet.getString(map.get(strTable[34]));
			dbPasswd = XLet.getString(map.get(strTable[26]));
			newPasswd = confirmPasswd = XLet.getString(map.get(strTable[58]));
			workPath = XLet.getString(map.get(strTable[48]));
			serverXml = XLet.getString(map.get(strTable[45]));
		}
		while (true) {
			if (select.equals("")) {
				String kind = "";
				while (true) {
					System.out.println(new StringBuffer(strTable[39]).append(XLet.string("", 40)).toString());
					System.out.println(new StringBuffer(strTable[32]).append(dbTypeName).append(strTable[62]).append(dbType).append(strTable[44]).toString());
					System.out.println(strTable[52]);
					System.out.println(strTable[59]);
					System.out.println(strTable[43]);
					System.out.println(strTable[47]);
					System.out.println(XLet.string("", 40));
					kind = XFio.acceptString(strTable[42], "");
					if (kind.equals("")) {
						break;
					}
					if (kind.equals("")) {
						dbType = strTable[14];
						dbUser = defaultDbUser(strTable[14]);
						dbTypeName = strTable[46];
						break;
					}
					if (kind.equals("")) {
						dbType = strTable[12];
						dbUser = defaultDbUser(strTable[12]);
						dbTypeName = strTable[53];
						break;
					}
					if (kind.equals("")) {
						dbType = strTable[19];
						dbUser = defaultDbUser(strTable[19]);
						dbTypeName = strTable[30];
						break;
					}
				}
			} else if (select.equals("")) {
				dbHost = XFio.acceptString(strTable[27], dbHost, false);
			} else if (select.equals("")) {
				dbName = XFio.acceptString(strTable[56], dbName);
				// Changing the database name also rewrites the work path through buildWorkPath, as
				// the form does when the name field loses focus.
				workPath = buildWorkPath(dbName, workPath);
			} else if (select.equals("")) {
				dbUser = XFio.acceptString(strTable[29], dbUser, false);
			} else if (select.equals("")) {
				dbPasswd = XFio.acceptString(strTable[40], dbPasswd, true);
			} else if (select.equals("")) {
				newPasswd = XFio.acceptString(strTable[33], newPasswd, true);
				confirmPasswd = XFio.acceptString(strTable[51], confirmPasswd, true);
				if (!newPasswd.equals(confirmPasswd)) {
					System.out.println(strTable[55]);
					// continue keeps select as it is, so the loop prompts for the new password
					// pair again until both entries match.
					continue;
				}
			} else if (select.equals("")) {
				workPath = XFio.acceptString(strTable[28], workPath);
			} else if (select.equals("")) {
				// The server config path can only be edited when the form would enable its field,
				// that is, under the opposite of the blanking condition.
				if (!isDbConfigEmpty() || isSetupDone()) {
					serverXml = XFio.acceptString(strTable[36], serverXml);
				}
			}
			System.out.println(new StringBuffer(strTable[39]).append(XLet.string("", 40)).toString());
			System.out.println(new StringBuffer(strTable[61]).append(dbTypeName).toString());
			System.out.println(new StringBuffer(strTable[41]).append(dbHost).toString());
			System.out.println(new StringBuffer(strTable[21]).append(dbName).toString());
			System.out.println(new StringBuffer(strTable[23]).append(dbUser).toString());
			// The passwords are shown as a string with the same length as the value, never as the
			// value itself.
			System.out.println(new StringBuffer(strTable[31]).append(XLet.string("", dbPasswd.length())).toString());
			System.out.println(new StringBuffer(strTable[60]).append(XLet.string("", newPasswd.length())).toString());
			System.out.println(new StringBuffer(strTable[54]).append(workPath).toString());
			System.out.println(new StringBuffer(strTable[25]).append(serverXml).toString());
			System.out.println("");
			System.out.println(strTable[22]);
			System.out.println(strTable[49]);
			System.out.println(XLet.string("", 40));
			select = XFio.acceptString(strTable[24], "");
			if (select.equals("")) {
				System.exit(0);
			}
			// Only this choice, compared without case, leaves the menu; another choice exits the
			// program at once.
			if (select.equalsIgnoreCase("")) {
				break;
			}
		}
		// Uses the same keys as doSetup, including the strTable[20] key with a null value, so
		// doSetupConfig reads both maps the same way.
		HashMap map2 = new HashMap();
		map2.put(strTable[38], dbType);  //dbType=xcDbType.getData()
		map2.put(strTable[50], dbTypeName);  //dbTypeName=선택된 항목의 표시이름
		map2.put(strTable[35], dbHost);  //dbHost=txDbHost.getText()
		map2.put(strTable[34], dbUser);  //dbUser=txUser.getText()
		map2.put(strTable[26], dbPasswd);    //암호
		map2.put(strTable[37], dbName);  //dbName=txDbName.getText()
		map2.put(strTable[58], newPasswd);    //새 암호
		map2.put(strTable[48], workPath);     //작업디렉토리
		map2.put(strTable[45], serverXml);  //설정파일경로
		map2.put(strTable[20], null);
		return map2;
	}
	///-------------------------------------------------------------------------------
	public static void doSetupConfig(HashMap map, boolean isExecute) throws Exception {  //<<SETUP>>, false면 입력값 확인만 함
		XDb xdb = null;
		try {
			// Missing keys are read through XLet.getString and then trimmed, so values from either
			// front end come in the same shape.
			String dbType = XLet.getString(map.get(strTable[38])).trim();
			String dbTypeName = XLet.getString(map.get(strTable[50])).trim();
			String dbHost = XLet.getString(map.get(strTable[35])).trim();
			String dbName = XLet.getString(map.get(strTable[37])).trim();
			String dbUser = XLet.getString(map.get(strTable[34])).trim();
			String dbPasswd = XLet.getString(map.get(strTable[26])).trim();
			String newPasswd = XLet.getString(map.get(strTable[58])).trim();
			String workPath = XLet.getString(map.get(strTable[48])).replace('\\', '/');
			String serverXml = XLet.getString(map.get(strTable[45])).replace('\\', '/').trim();
			boolean isOdbc = map.containsKey(strTable[20]);
			// Each script path is the work path plus a fixed part, the type key and strTable[137].
			// For a type key x the server script is workPath + strTable[123] + x + strTable[137],
			// so each database type needs its own set of script files.
			String xWorkXmlFile = new StringBuffer(workPath).append(strTable[65]).toString();
			String xServerDbFile = new StringBuffer(workPath).append(strTable[123]).append(dbType).append(strTable[137]).toString();
			String xDefaultDbFile = new StringBuffer(workPath).append(strTable[132]).append(dbType).append(strTable[137]).toString();
			String xSetupDbFile = new StringBuffer(workPath).append(strTable[134]).append(dbType).append(strTable[137]).toString();
			String xClientDefaultDbFile = new StringBuffer(workPath).append(strTable[140]).append(dbType).append(strTable[137]).toString();
			if (isExecute) { //로그를 남기려면
				// Logging is turned on only for a real install. The instanceof check keeps a retry
				// in the same JVM from wrapping System.out and System.err a second time.
				XSystemOut.isFile = true;
				XSystemOut.setOutFile(new StringBuffer(workPath).append(strTable[152]).toString());
				if (!(System.out instanceof XSystemOut)) {
					System.setOut(new XSystemOut(System.out));
					System.setErr(new XSystemOut(System.err));
				}
			}
			// The first connection has no database name, so buildConnectUrl uses the type's
			// default database; the target database may not exist yet.
			String serverDbUrl = buildConnectUrl(dbType, dbHost, null, dbUser, dbPasswd);
			xdb = new XDb(serverDbUrl, true);
			System.out.println(new StringBuffer(strTable[138]).append(dbTypeName).append(strTable[124]).append(dbHost).append(strTable[121]).toString());
			// The minimum version is chosen by type key; unknown types get 0.0 and never trigger
			// the prompt. checkVersion either returns, when the user agrees to continue, or exits.
			double minVersion = dbType.equals(strTable[14]) ? 4.0
				: dbType.equals(strTable[12]) ? 8.0
				: dbType.equals(strTable[19]) ? 10.0
				: 0.0;
			if (XNum.parseDouble(xdb.getVersion()) < minVersion) {
				checkVersion(xdb, dbTypeName);
			}
			// A database name shorter than three characters is rejected before any file check.
			if (dbName.length() < 3) {
				throw new XWorkException(strTable[128]);
			}
			// The server config file is optional. When a path is given, the file must exist and
			// end with strTable[130].
			if (serverXml.length() > 0) {
				if (!XFio.isFile(serverXml)) {  //서버설정파일확인
					throw new XWorkException(strTable[153]);
				}
				if (!serverXml.toLowerCase().endsWith(strTable[130])) {
					throw new XWorkException(strTable[150]);
				}
			}
			// These checks run in the same order in both modes, and the first failure throws
			// XWorkException. Nothing is written before the isExecute block below, so validation
			// mode only connects and checks.
			if (!XFio.isPath(workPath)) {  //작업경로는 반드시 있어야 함!
				throw new XWorkException(new StringBuffer(strTable[146]).append(workPath).toString());
			}
			if (!XFio.isFile(xWorkXmlFile)) {
				throw new XWorkException(new StringBuffer(strTable[139]).append(xWorkXmlFile).toString());
			}
			if (!XFio.isFile(xServerDbFile)) {
				throw new XWorkException(new StringBuffer(strTable[149]).append(xServerDbFile).toString());
			}
			if (!XFio.isFile(xDefaultDbFile)) {
				throw new XWorkException(new StringBuffer(strTable[155]).append(xDefaultDbFile).toString());
			}
			if (!XFio.isFile(xSetupDbFile)) {
				throw new XWorkException(new StringBuffer(strTable[133]).append(xSetupDbFile).toString());
			}
			//-------------------------------------------------------------------------------------
			if (isExecute) { //실제 설치시
				// The pair strTable[129] and dbName is registered with xdb before any script runs,
				// so the statements that follow can use it.
				xdb.addSqlReplace(new String[]{strTable[129], dbName});
				boolean isCreated = createDatabase(xdb, dbType, dbName);
				xdb.exeSql(strTable[147]);
				System.out.println(new StringBuffer(strTable[127]).append(dbName).append("").toString());
				// The default-data script runs only when createDatabase returned false, that is,
				// when its create statement threw.
				if (!isCreated) {
					runSqlFile(xdb, xDefaultDbFile, strTable[131]);
				}
				runSqlFile(xdb, xServerDbFile, strTable[151]);
				// After the setup script, the query strTable[141] is checked. If its first column
				// is below 1, strTable[143] runs and its row count is printed. A final statement
				// is then built from strTable[136], the maximum read by strTable[142], and
				// strTable[154].
				if (isOdbc) {
					runSqlFile(xdb, xSetupDbFile, strTable[145]);
					if (xdb.exeSql(strTable[141]).getInt(1) < 1) {
						xdb.exeSql(strTable[143]);
						System.out.println(new StringBuffer(strTable[148]).append(xdb.rows()).toString());
						int maxValue = xdb.exeSql(strTable[142]).getInt(1);
						xdb.addSql(strTable[136])
							.addSql(maxValue)
							.addSql(strTable[154]).exeSql();
					}
				}
				// The client default script is optional. runSqlFile converts it with
				// XSql.getConvertSQLFile because strTable[8] is its prefix.
				if (XFio.isFile(xClientDefaultDbFile)) {
					runSqlFile(xdb, xClientDefaultDbFile, strTable[8]);
				}
				// The password is changed after all scripts ran with the old one. The password it
				// returns goes into the connection URL written to the work config.
				dbPasswd = changeDbPassword(xdb, dbUser, dbPasswd, newPasswd, dbName);
			}
			if (isExecute) {  //실제 설치시
				if (serverXml.length() > 0) {
					updateConfigFile(serverXml, workPath, dbName);
				}
			}
			if (isExecute) {  //실제 설치시
				updateWorkConfig(xWorkXmlFile, workPath, 
					buildConnectUrl(dbType, dbHost, dbName, dbUser, dbPasswd));
			}
			if (isExecute) {
				System.out.println(new StringBuffer(strTable[125]).append(XDate.getNow()).append(strTable[122]).toString());
			}
			// Fewer than 10 tables after a real install is treated as a failed setup: the user is
			// warned and the program exits, so setupState is never set to 0.
			if (isExecute && xdb.getTables().getRowCount() < 10) {
				if (xmsg != null) {
					xmsg.err(strTable[135], "");
				} else {
					XFio.acceptString(strTable[126]);
				}
				System.out.println(strTable[84]);
				System.out.println(strTable[144]);
				System.out.println(strTable[84]);
				System.exit(0);
			}
			// Setting 0 is what lets scanSetupConfig show the success message and end the
			// frame-mode run.
			setupState = 0;
			return;
		}
		catch (Exception ex) {
			// Any failure marks the state as 2 for the polling timer and is rethrown to the
			// caller. The finally block closes the connection whether the setup succeeded or
			// failed.
			setupState = 2;
			throw ex;
		}
		finally {
			if (xdb != null) {
				xdb.close();
			}
		}
	}
	///-------------------------------------------------------------------------------
	private static String changeDbPassword(XDb xdb, String dbUser, String oldPasswd, String newPasswd, String dbName) throws Exception {  //새 암호가 있으면 변경하고 사용할 암호를 돌려줌
		// Changes the password only when a new one is given and differs from the old one;
		// otherwise the old password is returned as is. With old a and new b the statements run
		// and b is returned.
		if (newPasswd.length() > 0) {
			if (!oldPasswd.equals(newPasswd)) {
				if (xdb.isMYSQL()) {
					xdb.exeSql(strTable[217]);
					// The extra statements before and after the MySQL change run only for server
					// versions that do not start with strTable[208].
					if (!xdb.getVersion().startsWith(strTable[208])) {
						xdb.exeSql(strTable[223]);
					}
					xdb.exeSql(new StringBuffer(strTable[215]).append(newPasswd).append(strTable[216]).append(dbUser).append(strTable[218]).toString());
					xdb.exeSql(strTable[221]);
					xdb.exeSql(new StringBuffer(strTable[224]).append(dbName).append("").toString());
					if (!xdb.getVersion().startsWith(strTable[208])) {
						xdb.exeSql(strTable[226]);
					}
				} else if (xdb.isPGSQL()) {
					xdb.exeSql(new StringBuffer(strTable[227]).append(dbUser).append(strTable[222]).append(newPasswd).append(strTable[218]).toString());
				} else if (xdb.isMSSQL()) {
					xdb.exeSql(new StringBuffer(strTable[225]).append(newPasswd).append(strTable[218]).toString());
				} else if (xdb.isORACLE()) {
				} else if (xdb.isB2SQL()) {
				}
				System.out.println(new StringBuffer(strTable[220]).append(dbUser).append(strTable[219]).toString());
				oldPasswd = newPasswd;
			}
		}
		return oldPasswd;
	}
	///----PRIVATE공통함수----------------------------------------------------------------
	private static String buildConnectUrl(String dbType, String dbHost, String dbName, String dbUser, String dbPasswd) throws Exception {
		String url = null;
		//DB종류별 접속URL 템플릿
		String template1 = strTable[234];
		String template2 = strTable[232];
		String template3 = strTable[236];
		String template4 = strTable[233];
		String template5 = strTable[233];
		String template6 = strTable[233];
		// Selects the URL template by type key; strTable[17], strTable[11] and any unknown key all
		// share strTable[233].
		url = dbType.equals(strTable[14]) ? template1
			: dbType.equals(strTable[12]) ? template2
			: dbType.equals(strTable[19]) ? template3
			: dbType.equals(strTable[17]) ? template4
			: dbType.equals(strTable[11]) ? template5
			: template6;
		// A null name means a connection that does not target the new database; the two types with
		// a known default database use it, and the others leave the name empty.
		if (dbName == null) {
			dbName = dbType.equals(strTable[14]) ? strTable[231]
				: dbType.equals(strTable[12]) ? strTable[13]
				: dbType.equals(strTable[19]) ? ""
				: dbType.equals(strTable[17]) ? ""
				: dbType.equals(strTable[11]) ? ""
				: "";
		}
		// Each placeholder is replaced once (count 1) with host, database, user and password, in
		// that order.
		url = XLet.replace(url, strTable[228], dbHost, 1);
		url = XLet.replace(url, strTable[229], dbName, 1);
		url = XLet.replace(url, strTable[235], dbUser, 1);
		url = XLet.replace(url, strTable[230], dbPasswd, 1);
		return url;
	}
	///-------------------------------------------------------------------------------
	private static boolean createDatabase(XDb xdb, String dbType, String dbName) throws Exception {
		try {
			// For strTable[14] the server version prefix chooses between two create statements.
			// Any exception is caught, printed, and returns false, which tells doSetupConfig to
			// run the default-data script.
			if (dbType.equals(strTable[14])) {
				if (xdb.getVersion().startsWith(strTable[208])) {
					xdb.exeSql(strTable[210]);
				} else {
					xdb.exeSql(strTable[212]);
				}
			} else if (dbType.equals(strTable[12])) {
				xdb.exeSql(strTable[210]);
			} else if (dbType.equals(strTable[19])) {
				xdb.exeSql(strTable[210]);
			} else if (dbType.equals(strTable[17])) {
			} else if (dbType.equals(strTable[11])) {
			}
			System.out.println(new StringBuffer(strTable[209]).append(dbName).append("").toString());
			return true;
		}
		catch (Exception ex) {
			System.out.println(new StringBuffer(strTable[211]).append(dbName).append(strTable[213]).toString());
			return false;
		}
	}
	///-------------------------------------------------------------------------------
	private static void runSqlFile(XDb xdb, String fileName, String prefix) throws Exception {  //SQL파일을 문장단위로 실행
		System.out.println("");
		// Lines are read with the shared charset. For the client prefix strTable[8] they are first
		// converted with XSql.getConvertSQLFile.
		String[] strings = XFio.readFileToStringArray(fileName, strTable[4]);
		if (prefix.equals(strTable[8])) {
			strings = XSql.getConvertSQLFile(strings, false, null);
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < strings.length; i++) {
			String line = strings[i].trim();
			// Lines starting with strTable[5] are printed without their first seven characters,
			// not executed. Lines with the skip prefixes or shorter than two characters are
			// dropped.
			if (line.startsWith(strTable[5])) {
				System.out.println(line.substring(7));
			} else if (line.startsWith(strTable[0])
				|| line.startsWith(strTable[7])
				|| line.startsWith(strTable[6])
				|| line.length() < 2) {
			} else {
				buffer.append(line);
				if (line.endsWith("")) {
					try {
						// A failing statement is printed with its timer state, the prefix and the
						// error, and the run goes on with the next one. The finally block clears
						// the buffer in both cases.
						xdb.exeSql(buffer.toString());
						System.out.println(new StringBuffer(prefix).append(XLet.left(buffer.toString(), 60))
							.append(strTable[9]).append(xdb.getSqlTimerState()).append("").append(xdb.rows()).append("").toString());
					}
					catch (Exception ex) {
						System.out.println(
							new StringBuffer(strTable[2]).append(xdb.getSqlTimerState())
								.append("").append(prefix).append(buffer.toString())
								.append("\n").append(ex.getMessage()).toString()
						);
					} finally {
						buffer = new StringBuffer();
					}
				}
			}
		}
		System.out.println(new StringBuffer(strTable[3]).append(prefix).append(strTable[1]).toString());
	}
	///-------------------------------------------------------------------------------
	private static void checkVersion(XDb xdb, String dbTypeName) throws Exception {
		boolean isContinue = false;
		// Uses a yes/no dialog when a frame created xmsg, otherwise a console prompt. If the user
		// declines, a banner is printed and the program exits.
		if (xmsg != null) {
			isContinue = xmsg.msgYesNo(new StringBuffer(strTable[90]).append(dbTypeName).append(strTable[89]).append(xdb.getVersion())
				.append(strTable[87]).toString(), "");
		} else {
			if (XFio.acceptString(new StringBuffer(strTable[86]).append(dbTypeName).append(strTable[83]).append(xdb.getVersion())
				.append(strTable[82]).toString(), "").equalsIgnoreCase("")) {
				isContinue = true;
			}
		}
		if (isContinue) {
			return;
		}
		System.out.println(strTable[84]);
		System.out.println(new StringBuffer(strTable[88]).append(dbTypeName).append(strTable[85]).append(xdb.getVersion()).toString());
		System.out.println(strTable[84]);
		System.exit(0);
	}
	///----------------------------------------------------------------------------------------
	private static void updateConfigFile(String serverXml, String workPath, String dbName) throws Exception {  //서버설정파일에 추가
		// A backup copy is written to serverXml plus strTable[77] before the file is rewritten
		// line by line. The first write (i equals 0) replaces the file and every later write
		// appends.
		String text = XFio.readFileToString(serverXml, strTable[4]);
		XFio.writeNewFile(text.getBytes(strTable[4]), new StringBuffer(serverXml).append(strTable[77]).toString());
		String[] lineArray = XLet.split(text, "\n");
		boolean written = false;
		boolean check = true;
		boolean inSection = false;
		// A database name of two or more characters is used; anything shorter falls back to
		// strTable[101].
		String defaultDb = (dbName != null) && dbName.length() >= 2 ? dbName : strTable[101];
		for (int i = 0; i < lineArray.length; i++) {
			// Matching uses a trimmed lowercase copy, while the original line is what gets written
			// back.
			String line = lineArray[i].trim().toLowerCase();
			// The lines from the section start marker strTable[115] through the end marker
			// strTable[110], both included, are left out of the new file.
			if (line.startsWith(strTable[115])) {  //구간 시작줄부터 끝줄까지는 기록하지 않음
				inSection = true;
				continue;
			}
			if (inSection) {
				if (line.startsWith(strTable[110])) {
					inSection = false;
				}
				continue;
			}
			// A line for this database that ends with strTable[104] is dropped; for the default
			// name, skipBlock can drop the line after it too. A line for this database with any
			// other ending except strTable[109] sets check false, which suppresses the new entry
			// and ends with a warning.
			if (line.startsWith(new StringBuffer(strTable[106]).append(defaultDb).append("").toString())) {
				if (line.endsWith(strTable[104])) {
					if (defaultDb.equals(strTable[101])) {
						i = skipBlock(lineArray, i);
					}
					continue;
				}
				if (!line.endsWith(strTable[109])) {
					check = false;
				}
			}
			// While check holds, the new entry for defaultDb with workPath is written just before
			// the anchor line strTable[120]. The default name gets a second part as well.
			if (check && line.equals(strTable[120])) {
				line = new StringBuffer(strTable[113])
							.append(defaultDb)
							.append(strTable[111])
							.append(workPath)
							.append(strTable[112]).toString();
				if (defaultDb.equals(strTable[101])) {
					line += (new StringBuffer(strTable[119]).append(workPath).append(strTable[117]).toString());
				}
				XFio.writeFile(line.getBytes(strTable[4]), serverXml, true);
				written = true;
			}
			lineArray[i] = XLet.getMidst(lineArray[i], null, "\r");
			XFio.writeFile((new StringBuffer(lineArray[i]).append(strTable[79]).toString()).getBytes(strTable[4]), serverXml, i != 0);
		}
		// The new content is already written at this point; the warnings only tell the user to fix
		// the file by hand, and the backup stays in place.
		if (!check) {
			XMessage.beep();
			XMessage.beep();
			System.out.println(strTable[114]);
			System.out.println(new StringBuffer(strTable[108]).append(defaultDb).append(strTable[105]).toString());
			System.out.println(strTable[116]);
			return;
		}
		if (!written) {
			XMessage.beep();
			XMessage.beep();
			System.out.println(strTable[114]);
			System.out.println(strTable[107]);
			System.out.println(strTable[116]);
			return;
		}
		System.out.println(new StringBuffer(strTable[103]).append(defaultDb).append(strTable[118]).toString());
	}
	///-------------------------------------------------------------------------------
	private static int skipBlock(String[] lines, int index) throws Exception {  //다음줄도 조건에 맞으면 함께 건너뜀
		// Returns index + 1 when the next line also starts with strTable[214] and ends with
		// strTable[104], so the caller's loop skips both lines. The caller must not pass the last
		// index, or the array access throws.
		String line = lines[index + 1].trim().toLowerCase();
		if (line.startsWith(strTable[214].toLowerCase()) && line.endsWith(strTable[104])){
			return index + 1;
		}
		return index;
	}
	///-------------------------------------------------------------------------------
	private static void updateWorkConfig(String xmlFile, String workPath, String database) throws Exception {  //작업설정파일 수정
		// Keeps a backup the same way as updateConfigFile, then rewrites the file line by line,
		// replacing the first write and appending the rest.
		String text = XFio.readFileToString(xmlFile, strTable[4]);
		XFio.writeNewFile(text.getBytes(strTable[4]), new StringBuffer(xmlFile).append(strTable[77]).toString());
		String[] lineArray = XLet.split(text, "\n");
		for (int i = 0; i < lineArray.length; i++) {
			String line = lineArray[i].trim().toLowerCase();
			// A line whose trimmed lowercase text starts with one of the seven keys is replaced by
			// the key followed by the new value, so its old indentation and tail are dropped.
			// Because matching is done in lowercase, only keys written in lowercase can match.
			if (line.startsWith(strTable[68])) {
				lineArray[i] = new StringBuffer(strTable[68]).append(database).toString();
			} else if (line.startsWith(strTable[75])) {
				lineArray[i] = new StringBuffer(strTable[75]).append(workPath).append(strTable[70]).toString();
			} else if (line.startsWith(strTable[71])) {
				lineArray[i] = new StringBuffer(strTable[71]).append(workPath).append(strTable[76]).toString();
			} else if (line.startsWith(strTable[80])) {
				lineArray[i] = new StringBuffer(strTable[80]).append(workPath).append(strTable[66]).toString();
			} else if (line.startsWith(strTable[81])) {
				lineArray[i] = new StringBuffer(strTable[81]).append(workPath).append(strTable[72]).toString();
			} else if (line.startsWith(strTable[74])) {
				lineArray[i] = new StringBuffer(strTable[74]).append(workPath).append(strTable[73]).toString();
			} else if (line.startsWith(strTable[69])) {
				lineArray[i] = new StringBuffer(strTable[69]).append(workPath).append(strTable[67]).toString();
			}
			lineArray[i] = XLet.getMidst(lineArray[i], null, "\r");
			XFio.writeFile((new StringBuffer(lineArray[i]).append(strTable[79]).toString()).getBytes(strTable[4]), xmlFile, i != 0);
		}
		System.out.println(strTable[78]);
	}
	///-------------------------------------------------------------------------------
	public static final void exeChangeDbType(SetupFrame frame) {  //DB종류 선택 리스너에서 호출됨
		// Gives code outside the class a static way to call the private updateDbUser for a given
		// frame.
		frame.updateDbUser();
	}

	private static String getUserDirName() {
		String path = "";
		int istart = 0;
		int iend = 0;

		try {
			// Both separators become '*', so a single search finds strTable[94] in Windows and
			// Unix paths. The result is taken from six characters after the match; no match or any
			// exception gives an empty name.
			path = XFio.getRealWorkPath().replace('/', '*').replace('\\', '*');
			if ((istart = path.indexOf(strTable[94])) < 0) {
				return "";
			}
			if ((iend = path.indexOf("", istart + 3)) < istart) {
				iend = path.length();
			}
			return path.substring(istart + 6, iend);
		}
		catch (Exception ex) {
			return "";
		}
	}

	private static boolean isConfigured() {
		try {
			// A config value above 0 means configured; a missing value or an exception counts as
			// not configured.
			if (XSystem.getConfig(strTable[91], 0) > 0) {
				return true;
			}
		}
		catch (Exception ex) {
		}
		return false;
	}

	private static boolean isDbConfigEmpty() throws Exception {
		// True when the config value for strTable[10] is empty; unlike isConfigured, exceptions
		// are passed to the caller.
		return XSystem.getConfig(strTable[10]).equals("");
	}

	private static boolean isSetupDone() throws Exception {
		try {
			// A missing marker file means setup is not done. An exception while checking is
			// ignored, and the decision then falls to the config comparison below.
			String path = XFio.getRealWorkPath(strTable[97]);
			if (!XFio.isFile(path)) {
				return false;
			}
		}
		catch (Exception ex) {
		}
		return XSystem.getConfig(strTable[95], "").equals(strTable[96]);
	}
	private static char[] toChars(String input) {  //한글자짜리 문자열만 먼저 변환
		// Only strings of zero or one character are XORed with '*' here; longer strings come back
		// unchanged and are handled by toText alone.
		char[] chars = input.toCharArray();
		if (chars.length < 2) {
			for (int i = 0; i < chars.length; i++) {
				chars[i] ^= '*';
			}
		}
		return chars;
	}
	private static String toText(char[] input) {  //위치별 키로 모든 글자를 변환
		char[] chars = input;
		// Each character is XORed with a key chosen by its position modulo 5, using the four
		// listed keys and '*' for position 4. The passed array is changed in place.
		for (int i = 0; i < chars.length; i++) {
			char fixKey = '*';
			switch (i % 5) {
				case 0:
					fixKey = '\b';
					break;
				case 1:
					fixKey = '\004';
					break;
				case 2:
					fixKey = '\006';
					break;
				case 3:
					fixKey = ':';
					break;
			}
			chars[i] ^= fixKey;
		}
		// The result is interned, so equal table entries share one instance; the code still
		// compares them with equals.
		return new String(chars).intern();
	}
}
