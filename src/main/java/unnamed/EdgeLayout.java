package unnamed;

/**
 * North and South take their preferred heights across the width, West and East their preferred
 * widths between them, and Center the rest. Mode 1 puts the Center child at its preferred size
 * (at most the rest) in the middle of the rest; mode 2 does the same in the middle of the panel.
 */
public final class EdgeLayout extends LayoutStrategy {
    private static final String[] EDGES = {"North", "South", "West", "East", "Center"};
    private int mode;

    public final void setMode(int mode) {this.mode=mode;}

    private static Widget find(Panel p, String edge) {
        for (int i=0;i<p.getComponentCount();i++) if (edge.equals(p.getComponent(i).constraint)) return p.getComponent(i);
        return null;
    }

    public final void layoutContainer(Panel p) {
        int[] pad=p.getStyle().padding;
        int l=pad[0],t=pad[1],r=p.getWidth()-pad[2],b=p.getHeight()-pad[3];
        for (int k=0;k<5;k++) {
            Widget c=find(p,EDGES[k]);
            if (c==null) continue;
            int w=Math.min(c.getPreferredWidth(),r-l),h=Math.min(c.getPreferredHeight(),b-t);
            switch (k) {
            case 0: c.setBounds(l,t,r-l,h);t+=h;break;
            case 1: c.setBounds(l,b-h,r-l,h);b-=h;break;
            case 2: c.setBounds(l,t,w,b-t);l+=w;break;
            case 3: c.setBounds(r-w,t,w,b-t);r-=w;break;
            default:
                if (mode==0) c.setBounds(l,t,r-l,b-t);
                else if (mode==1) c.setBounds(l+(r-l-w)/2,t+(b-t-h)/2,w,h);
                else c.setBounds((p.getWidth()-w)/2,(p.getHeight()-h)/2,w,h);
            }
        }
    }

    public final Size computeSize(Panel p) {
        Size s=new Size();
        for (int k=4;k>=0;k--) {
            Widget c=find(p,EDGES[k]);
            if (c==null) continue;
            int w=c.getPreferredWidth(),h=c.getPreferredHeight();
            if (k<2) {s.setWidth(Math.max(s.getWidth(),w));s.setHeight(s.getHeight()+h);}
            else {s.setWidth(s.getWidth()+w);s.setHeight(Math.max(s.getHeight(),h));}
        }
        return s;
    }

    public final boolean isScalable() {return false;}
}
