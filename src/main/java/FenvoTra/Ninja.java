/*
 * Holds one ninja's position, velocity, slot and touch flag.
 */
package FenvoTra;

public class Ninja {
	int x,y;
	   int vy=1;
	   int vx=0;
	   int pos;
	   boolean tuch=false;
		
	void setNinja(int _x, int _y, int vy,int _pos,boolean _tuch){
			x=_x;
			y=_y;
			pos=_pos;
			tuch=_tuch;
		}

}
