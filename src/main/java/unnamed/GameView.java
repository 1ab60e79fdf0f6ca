package unnamed;

/**
 * The board in the middle of the game screen. A move slides a tile into the empty cell; its thread
 * then moves the tile there step by step. The popup with the about dialog is shown over the board.
 */
final class GameView extends Panel implements Runnable {
    final GameScreen screen;
    private final Board board = new Board(this);
    private final Popup popup = new Popup();

    GameView(GameScreen screen) {
        this.screen=screen;
        popup.add(new AboutDialog(this));
        EdgeLayout layout=new EdgeLayout();
        layout.setMode(1);
        setLayout(layout);
    }

    /** As large as the screen: the edge layout gives it the room that is left. */
    protected final Size computePreferredSize() {return new Size(DeviceInfo.screenWidth,DeviceInfo.screenHeight);}

    final void start() {new Thread(this).start();}

    public final void run() {
        while (!UiManager.getInstance().closing) {
            boolean moved=false;
            Tile[] tiles=board.tiles;
            int s=BoardMetrics.tileSize,step=Math.max(1,s/5);
            for (int i=0;i<tiles.length;i++) {
                int dx=tiles[i].getColumn()*s-tiles[i].getPixelX(),dy=tiles[i].getRow()*s-tiles[i].getPixelY();
                tiles[i].moveX(Math.max(-step,Math.min(step,dx)));
                tiles[i].moveY(Math.max(-step,Math.min(step,dy)));
                moved|=dx!=0||dy!=0;
            }
            if (moved) repaint();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) { }
        }
    }

    /** Arrows arrive here as they are pressed, and digits as moves when released: fire hides the popup. */
    public final void keyPressed(int key) {
        if (key==-5) hidePopup();
        else slide(board.neighbour(key));
    }

    public final void keyReleased(int move) {keyPressed(move);}

    /** A tap on a tile next to the empty cell slides it. */
    public final void pointerPressed(int x, int y) {
        int s=BoardMetrics.tileSize,n=BoardMetrics.size;
        if (s==0) return;
        x-=getAbsoluteX()+offset(getWidth());
        y-=getAbsoluteY()+offset(getHeight());
        Tile t=x<0||y<0||x>=n*s||y>=n*s?null:board.tileAt(x/s,y/s);
        if (t!=null&&t.isAdjacent()) slide(t);
    }

    private void slide(Tile t) {
        if (t==null) return;
        board.swap(t);
        screen.nextPage();
    }

    private static int offset(int room) {return (room-BoardMetrics.size*BoardMetrics.tileSize)/2;}

    public final void paint(Painter p) {
        int ox=offset(getWidth()),oy=offset(getHeight());
        p.translate(ox,oy);
        Tile[] tiles=board.tiles;
        for (int i=0;i<tiles.length;i++) if (tiles[i]!=board.getEmptyTile()) p.drawImage(tiles[i].getImage(),tiles[i].getPixelX(),tiles[i].getPixelY());
        p.translate(-ox,-oy);
        super.paint(p);
    }

    /** The widget under a point of the game view: one in the popup, else the view itself. */
    final Widget findComponentAt(int x, int y) {
        Widget w=getComponentAt(x,y);
        return w!=null?w:this;
    }

    final Popup getPopup() {return popup;}
    final Popup getActivePopup() {return getComponentCount()>0?popup:null;}

    final void showPopup() {
        addComponent("Center",popup);
        revalidate();
        repaint();
    }

    final void hidePopup() {
        removeAll();
        repaint();
    }

    final Board getBoard() {return board;}
}
