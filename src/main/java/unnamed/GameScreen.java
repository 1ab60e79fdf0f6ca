/*
 * Builds the main play screen around a GameView, with a page counter, two ad buttons and two
 * soft-key buttons, arranged one way for landscape and another for the other layouts. Soft-key
 * codes go to their buttons and every other key goes to the game view. A pointer press picks a
 * target component once, and later drags and releases follow that component. Ads are requested on
 * background threads and arrive through onAdsReceived, which alternates the ad image between the
 * two ad buttons.
 */
package unnamed;

import MovingBall.ApplicationMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameScreen extends BaseScreen implements AdListener {
	private Panel topPanel;
	public GameView gameView;
	private Panel mainPanel;
	private ImageButton backButton;
	/**
	 * These are public statics, replaced each time a GameScreen is constructed.
	 */
	public static ImageButton topAdButton,topAdButtonAlt;
	private ImageButton eastButton;
	private TextLabel counterLabel;
	/**
	 * Holds the page number shown by counterLabel; setPage and nextPage keep the two in step.
	 */
	private int pageIndex = 0;
	/**
	 * Set by pointerPressed. Drags and releases go to it until the next press picks another
	 * component, and it stays null until a press finds one.
	 */
	private Widget pressedComponent;
	public static String adUrl ="http://store.ovi.com/publisher/Sample%20Publisher";
	public static String defaultAdUrl ="http://store.ovi.com/publisher/Sample%20Publisher";
	private AdManager adManager = null;
	/**
	 * Counts the ad responses handled so far, and its parity picks the button for the next image.
	 * It also grows when a response is null or has fewer than two elements.
	 */
	int adCount=0;

	public GameScreen(ApplicationMidlet app){
		super(app);

		adManager = new AdManager(app,AppInfo.adPublisherId,DeviceInfo.screenWidth, DeviceInfo.screenHeight, AppInfo.adSlotName, this);
		getStyle().setBackgroundPainter (new GameScreenBackground(this));
		{
			counterLabel = new TextLabel(Resources.getNumberImage(0));
			// The label is wide enough for three character widths plus 10 pixels.
			counterLabel.setPreferredWidth(DeviceInfo.charWidth * 3
					+ 10);
			counterLabel.getStyle().setBgTransparency (0);
		}

		int shift =0;
		
		// In the tall layout the game view gets a second margin of (int)(15 * 1.7F) = 25 pixels;
		// every other layout gets 0.
		if (DeviceInfo.layoutMode == DeviceInfo.tallLayout){
			shift=15;
		}
		{
			gameView = new GameView(this);
			gameView.getStyle().setPadding (0, 0, 0, 0);
			gameView.getStyle().setMargin (0, (int)(shift*1.7F), 0, 0);
			
		}
		backButton = new BackSoftkey(this,
				"softkey_back_opaque.png", "softkey_back_opaque.png", null,
				"softkey_back_opaque.png");
		
		topAdButton = new TopAdButton(this,"topadd.png", "topadd.png", null,"topadd.png");
		topAdButtonAlt = new SecondAdButton(this,"topadd.png", "topadd.png", null,"topadd.png");
		
		eastButton = new RightSoftkey(this,
				"softkey_back_opaque.png", "softkey_back_opaque.png", null,
				"softkey_back_opaque.png");
		Resources.getImage("topadd.png");
		
		topPanel = new Panel();
		{
			topPanel.getStyle().setSidePadding(0, 10);
			topPanel.add(counterLabel);
		}

		mainPanel = new Panel();
		{
			EdgeLayout layout = new EdgeLayout();
			layout.setMode (1);
			mainPanel.setLayout (layout);
			mainPanel.getStyle().setMargin(0, 0, 0, 0);
			mainPanel.getStyle().setPadding(0, 0, 0, 0);
			mainPanel.setPreferredWidth(getWidth());
			mainPanel.setPreferredHeight(getHeight());
		}

		// Outside landscape, the screen stacks the top ad banner, the game view and a bottom bar
		// that holds the second ad button and the east button.
		if (DeviceInfo.layoutMode != DeviceInfo.landscapeLayout) {

			Panel eastButtonHolder = new Panel();
			{
				eastButtonHolder.setPreferredHeight(backButton.getPreferredHeight());
				EdgeLayout layout = new EdgeLayout();
				layout.setMode (1);
				eastButtonHolder.setLayout(layout);
				eastButtonHolder.addComponent("West", topAdButtonAlt);
				eastButtonHolder.addComponent("East", eastButton);
			}

			
			Panel topAdButtonHolder = new Panel();
			{
				topAdButtonHolder.setPreferredHeight(topAdButton.getPreferredHeight());
				EdgeLayout layout = new EdgeLayout();
				layout.setMode (1);
				topAdButtonHolder.setLayout (layout);
				topAdButtonHolder.addComponent("Center", topAdButton);
			}

			mainPanel.addComponent("North", topAdButtonHolder);
			mainPanel.addComponent ("Center", gameView);
			mainPanel.addComponent("South", eastButtonHolder);
			add(mainPanel);

		} else {
			// In landscape, the back button sits at the bottom of a west column and the counter
			// and east button share an east column. ScaleLayout takes the current screen size as
			// its reference.
			Panel backButtonHolder = new Panel();
			{
				backButtonHolder.setLayout (new EdgeLayout());
				backButtonHolder.addComponent ("South", backButton);
			}
			topPanel.getStyle().setAlignment(3);
			eastButton.getStyle().setAlignment(3);
			Panel eastButtonHolder = new Panel();
			{
				eastButtonHolder.setLayout (new EdgeLayout());
				eastButtonHolder.addComponent ("North", topPanel);
				eastButtonHolder.addComponent ("South", eastButton);
				eastButtonHolder.setPreferredWidth(eastButton.getPreferredWidth());
				eastButtonHolder.setWidth(eastButtonHolder.getPreferredWidth());
			}

			backButton.getStyle().setAlignment (2);
			topAdButton.getStyle().setAlignment(0);
			mainPanel.addComponent ("West", backButtonHolder);
			mainPanel.addComponent("Center", gameView);
			mainPanel.addComponent ("East", eastButtonHolder);
			mainPanel.setX(0);
			mainPanel.setY (0);
			setLayout (new ScaleLayout(getWidth(), getHeight()));
			add(mainPanel);
		}
		setFocusable(true);
		gameView.start();
		
		// Each call starts its own loader thread, so two ad responses can arrive, one for each
		// button under the alternation in onAdsReceived.
		loadAds();
		loadAds();
		new Thread(new BannerUpdater(this)).start();
	}

	private void loadAds() {
		// When the midlet's isRFWP string matches pasString, ignoring case, ads are switched off
		// and nothing is loaded.
		if(ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)){
			adManager.setAdsEnabled (false);
		}
		else{
			new Thread(new AdLoader(this)).start();
		}
	}

	public final void onAdsReceived(Vector ads) {
		try {
			System.out.println("adsReceived "+ads);
			// Element 0 must be an Image and element 1 the link String. A wrong type throws
			// ClassCastException, which is caught below, and in that case adCount is not
			// incremented.
			if(null!=ads&&ads.size()>=2)
			{
				// Odd counts fill topAdButton and even counts fill topAdButtonAlt, so the first
				// response (count 0) goes to the alternate button and the second goes to the top
				// one. adUrl keeps whichever link arrived last.
				if(adCount%2!=0)
				{
					Picture adPicture = Picture.fromImage((Image)ads.elementAt(0));
					adUrl=(String)ads.elementAt(1);
					topAdButton.setIcons (adPicture, adPicture, adPicture, adPicture);
					repaint();
				}else
				{
					Picture adPicture = Picture.fromImage((Image)ads.elementAt(0));
					adUrl=(String)ads.elementAt(1);
					topAdButtonAlt.setIcons (adPicture, adPicture, adPicture, adPicture);
					repaint();
				}

			}
			adCount++;
		} catch (Exception e) {
		}
	}


	public final void onAdsFailed() {
	}


	public final void keyPressed(int i) {

		// Code -7 presses the east button and -6 the back button. Every other code, -5 included,
		// goes to the game view unchanged.
		switch (i) {
		case -7:
			eastButton.pressed();
			break;

		case -6:
			backButton.pressed();
			break;

		default:
			gameView.keyPressed (i);
			break;
		}
	}

	public final void keyReleased(int i) {
		switch (i) {
		case -7:
			eastButton.released();
			break;

		case -6:
			backButton.released();
			break;
		// The release of -5 is dropped, even though its press reached the game view.
		case -5:
			break;

		default:
			{
				// number keys 2, 4, 5, 6 and 8 become move codes for the game view
				int move = 0;
				switch (i) {
				case 50:
					move = -1;
					break;
				case 52:
					move = -3;
					break;
				case 53:
					move = -5;
					break;
				case 54:
					move = -4;
					break;
				case 56:
					move = -2;
					break;
				default:
					break;
				}
				// Any key outside the five mapped ones is released into the game view as move 0.
				gameView.keyReleased (move);
			}
			break;
		}
	}
	
	public final void pointerPressed(int x,int y)
	{
		System.out.println("call pointerPressed");
		try{
		

		// Inside the game view, a press outside a popup that is showing closes it, and the press
		// then goes to the component found at that point.
		if(gameView.contains(x, y))
		{
			
			pressedComponent = gameView.findComponentAt(x, y);
			Popup popup1 = gameView.getPopup ();
			if(pressedComponent != null){
				if (!popup1.contains(x, y) && gameView.getActivePopup() == popup1) {
					gameView.hidePopup();
				}
			}
		}
		else 
		{
			System.out.println("call pointerPressed else part");
			// Outside the game view, a press on any component other than the soft-key and ad
			// buttons closes the popup before that component gets the press.
			pressedComponent = getComponentAt(x, y);
			if(pressedComponent != null)
			{
				if(pressedComponent != backButton && pressedComponent != eastButton)
				{
					if(pressedComponent != topAdButton && pressedComponent != topAdButtonAlt)
					{
						System.out.println("call pointerPressed here 340 ");
						gameView.hidePopup();		
					}
				}
			}
		}	
		if(pressedComponent != null) 
		{
			System.out.println("call pointerPressed here 346 ");
			pressedComponent.pointerPressed(x, y);

		}
		
	}catch (Exception e) {
		System.out.println("Exception pointerPressed  "+e);
	}
	}
	
	public final void pointerDragged(int x,int y){
		if (pressedComponent != null) pressedComponent.pointerDragged(x, y);
	}
	public final void pointerReleased(int x,int y)
	{
		if (pressedComponent != null) pressedComponent.pointerReleased(x, y);
	}

	public final void nextPage()
	{
		// The page number has no upper bound, and the counter icon is refreshed to match.
		pageIndex = pageIndex + 1;
		counterLabel.setIcon (Resources.getNumberImage(pageIndex));
	}

	public final void setPage(int pageNumber)
	{
		this.pageIndex = pageNumber;
		counterLabel.setIcon (Resources.getNumberImage(this.pageIndex));
	}

	public final void resetPage() {
		setPage (0);
	}

	public final int getPage() {
		return pageIndex;
	}

	public final GameView getGameView() {
		return gameView;
	}

	public final void setBackVisible (boolean visible) {
		backButton.setVisible (visible);
	}

	/**
	 * Lets other classes in the package start another ad request through the private loadAds, so
	 * the same switch-off rule applies.
	 */
	static void reloadAds(GameScreen screen) {
		screen.loadAds();
	}

	/**
	 * Package-level entry point to the ad manager for helper classes holding a screen.
	 */
	static AdManager getAdManager(GameScreen screen) {
		return screen.adManager;
	}
}
