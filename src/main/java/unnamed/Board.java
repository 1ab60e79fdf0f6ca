package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * The grid of tiles cut from a picture. One cell is empty; its tile is kept but not drawn. A move
 * swaps a tile with the empty one.
 */
final class Board {
    private final GameView view;
    Tile[] tiles = new Tile[0];
    private Tile emptyTile;

    Board(GameView view) {this.view=view;}

    final Tile getEmptyTile() {return emptyTile;}

    final Tile tileAt(int column, int row) {
        for (int i=0;i<tiles.length;i++) if (tiles[i].getColumn()==column&&tiles[i].getRow()==row) return tiles[i];
        return null;
    }

    /**
     * Scales the picture to the game view, cuts a tile from each cell, leaves the last cell empty and
     * shuffles with legal moves; then shows the game screen with the counter at 0.
     */
    final void setImage(Picture picture) {
        int n=BoardMetrics.size,s=Math.min(view.getWidth(),view.getHeight())/n;
        BoardMetrics.tileSize=s;
        Image image=picture.scaled(s*n,s*n).image;
        Tile[] cut=new Tile[n*n];
        for (int i=0;i<n*n;i++) {
            int c=i%n,r=i/n;
            cut[i]=new Tile(this,Picture.fromImage(Image.createImage(image,c*s,r*s,s,s,0)),c,r);
            cut[i].setOrigin(c*s,r*s);
            cut[i].setSize(s,s);
        }
        tiles=cut;
        emptyTile=cut[n*n-1];
        Random random=new Random();
        for (int k=0;k<n*n*20;k++) {
            Tile t=neighbour(-1-random.nextInt(4));
            if (t!=null) swap(t);
        }
        for (int i=0;i<n*n;i++) {cut[i].setPixelX(cut[i].getColumn()*s);cut[i].setPixelY(cut[i].getRow()*s);}
        view.screen.resetPage();
        UiManager.getInstance().show(view.screen);
    }

    /** The tile that a move (-1 up, -2 down, -3 left, -4 right) slides into the empty cell. */
    final Tile neighbour(int move) {
        if (emptyTile==null) return null;
        int c=emptyTile.getColumn(),r=emptyTile.getRow();
        switch (move) {
        case -1: return tileAt(c,r+1);
        case -2: return tileAt(c,r-1);
        case -3: return tileAt(c+1,r);
        case -4: return tileAt(c-1,r);
        default: return null;
        }
    }

    /** The tile takes the empty cell, and the empty tile its cell at once. */
    final void swap(Tile t) {
        int c=t.getColumn(),r=t.getRow();
        t.setColumn(emptyTile.getColumn());
        t.setRow(emptyTile.getRow());
        emptyTile.setColumn(c);
        emptyTile.setRow(r);
        emptyTile.setPixelX(c*BoardMetrics.tileSize);
        emptyTile.setPixelY(r*BoardMetrics.tileSize);
    }
}
