/**
 * Background refresh loop: every 50 ms it repaints whichever of the midlet's intro or game screens
 * is currently shown, swallows any exception, and never ends.
 */
class GT extends Thread
{	
    RetroRacer_M2 midlet;	
    GT(RetroRacer_M2 mid)
    {
    	midlet=mid;
    }
    
    public void run()
    {	while(true)
    			{
    				try{
    			if(midlet.display.getCurrent()==midlet.intro)
                {
                            midlet.intro.repaint();
   
                }
                else if(midlet.display.getCurrent()==midlet.game)
                {
                         midlet.game.repaint();
   
                }		
                		Thread.sleep(50);
    				}
    				catch(Exception e)
    				{
    					
    				}
    		
    			}//while
    	
    	
    	}//run

}
