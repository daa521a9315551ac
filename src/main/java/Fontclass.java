/*
 * Draws uppercase text from a bitmap font image whose glyphs are packed edge to edge in two rows:
 * letters on a row the caller selects with mx, and digits and symbols on a row 8 pixels lower.
 * initFontclass sets the shared cell width, cell height and spacing, and loads the image.
 * drawMenuString walks a string, clips to each glyph's rectangle and draws the whole image shifted
 * so only that glyph shows. getLength sums the same widths so drawMenuString can center text.
 * initFontclass must run first: until then iHeight is 0, every clip is empty and nothing appears.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fontclass implements Const
{
	static final int FONT_ALIGN_RIGHT       = 0;
	static final int HELPFONT_CHAR_WIDTH     = 6;
	static final int HELPFONT_HEIGHT_0_9     = 5;
	static final int HELPFONT_HEIGHT_SPL_CHAR = 5;
	static final int MENUFONT_CHAR_WIDTH     = 6;
	static final int MENUFONT_CHAR_HEIGHT    = 7;
	static final int MENUFONT_CHAR_HEIGHT_1  = 8;
	static final int MENUFONT_CHAR_HEIGHT_2  = 12;
	static final int MENU_CHAR_SPACING     = 3;
	static final int SPACING                 = 2;
	static final int HELPFONT_CHAR_HEIGHT   = 5;
	/**
	 * Advance used for any character without a glyph, and the width getLength counts for it;
	 * initFontclass sets it to 6.
	 */
	static int iWidth;	
	
	/**
	 * Clip height for every glyph, 7 after initFontclass, so only the top 7 pixels of each glyph
	 * row ever show.
	 */
	static int iHeight;
		
	/**
	 * Gap added after every glyph, 1 after initFontclass; getLength counts it once between each
	 * pair of characters.
	 */
	static int iSpacing;

	/**
	 * Loaded by initFontclass; drawMenuString draws from whichever image it is handed, so callers
	 * pass this or another image with the same glyph layout.
	 */
	public static Image MenuFont;

	public static Image MenuFont1;

	// Array for storing UPPERCASE character widths, then digits and symbols.
	static final int[] MenuFontW = {
	MENUFONT_CHAR_WIDTH,  // A
	MENUFONT_CHAR_WIDTH,  // B
	MENUFONT_CHAR_WIDTH,  // C
	MENUFONT_CHAR_WIDTH,  // D
	MENUFONT_CHAR_WIDTH,  // E
	MENUFONT_CHAR_WIDTH,  // F
	MENUFONT_CHAR_WIDTH,  // G	
	MENUFONT_CHAR_WIDTH,  // H
	MENUFONT_CHAR_WIDTH-1, // I
	MENUFONT_CHAR_WIDTH-3, // J
	MENUFONT_CHAR_WIDTH-1, // K
	MENUFONT_CHAR_WIDTH-1, // L
	MENUFONT_CHAR_WIDTH+1, // M
	MENUFONT_CHAR_WIDTH-1, // N
	MENUFONT_CHAR_WIDTH,  // O	
	MENUFONT_CHAR_WIDTH,  // P
	MENUFONT_CHAR_WIDTH,  // Q
	MENUFONT_CHAR_WIDTH,  // R
	MENUFONT_CHAR_WIDTH,  // S
	MENUFONT_CHAR_WIDTH-1, // T
	MENUFONT_CHAR_WIDTH,  // U
	MENUFONT_CHAR_WIDTH,  // V
	MENUFONT_CHAR_WIDTH+1, // W
	MENUFONT_CHAR_WIDTH+1, // X
	MENUFONT_CHAR_WIDTH+1, // Y
	MENUFONT_CHAR_WIDTH+1, // Z
	MENUFONT_CHAR_WIDTH-1, // 0
	1, // 1
	MENUFONT_CHAR_WIDTH-1, // 2
	MENUFONT_CHAR_WIDTH-1, // 3
	MENUFONT_CHAR_WIDTH-1, // 4
	MENUFONT_CHAR_WIDTH-1, // 5
	MENUFONT_CHAR_WIDTH-1, // 6
	MENUFONT_CHAR_WIDTH-1, // 7
	MENUFONT_CHAR_WIDTH-1, // 8
	MENUFONT_CHAR_WIDTH-1, // 9
	1, // .
	1, // ,
	2, // ;
	MENUFONT_CHAR_WIDTH,   // &
	3,                     // -
	4,                     // /
	2,                     // (
	2,                     // )
	1,                     // !
	6,                     // ®
	1,                     // '
	7,                     // @
	4,                     // ?
	1,                     // :
	4,                     // %
	7,                     // #
	MENUFONT_CHAR_WIDTH                     // *
		
	};

	// Array for storing UPPERCASE character x-coords in MENUFONT, then digits and symbols.
	static final int[] MenuFontX = {
	0,   // A
	6,   // B
	12,  // C
	18,  // D
	24,  // E
	30,  // F
	36,  // G
	42,  // H
	48,  // I
	53,  // J
	56,  // K
	61,  // L
	66,  // M
	73,  // N
	78,  // O
	84,  // P
	90,  // Q
	96,  // R
	102, // S
	108, // T
	113, // U
	119, // V
	125, // W
	132, // X
	139, // Y
	146, // Z
	0,   // 0
	5,   // 1
	6,   // 2
	11,  // 3
	16,  // 4
	21,  // 5
	26,  // 6
	31,  // 7
	36,  // 8
	41,  // 9
	46,  // .
	47,  // ,
	48,  // ;
	50,  // &
	56,  // -
	59,  // /
	63,  // (
	65,  // )
	67,  // !
	68,  // ®
	74,  // '
	76,  // @
	83,  // ?
	87,  // :
	88,  // %
	92,  // #
	99   // *
	};
    
	static void initFontclass()
	{
            iWidth = MENUFONT_CHAR_WIDTH;
            iHeight = MENUFONT_CHAR_HEIGHT;
        
            
            // SPACING-1 gives 1, so a full-width letter advances 6+1 = 7 pixels.
            iSpacing = SPACING-1;

        
            try
            {
                // If loading fails the exception is dropped and MenuFont stays null.
                // drawMenuString then skips letters and digits without drawing them, but stops the
                // string at the first symbol.
                MenuFont = Image.createImage("/text/whitecaps.png");
            }
            catch (Exception e)
            {
            }
	}

	// Draws a string using the given font image, with an alignment (TOP|LEFT centers it on x).
	static void drawMenuString(Graphics g, String str, int x, int y, int align, int mx,Image MFont)
	{
            // The outer catch swallows any exception, such as a null str or a failing symbol draw,
            // and drawing stops at that character. With align Graphics.TOP|Graphics.LEFT, x is
            // first moved left by half of getLength. For example, "CAT" measures 6+6+5 plus 2
            // gaps = 19, so x drops by 9 and the text centers on the original x.
            try{
                
                // Calculate width (for justification).
		if(align == (Graphics.TOP|Graphics.LEFT))
                x -= getLength(str) / 2;

                // Offset of the digit-and-symbol row in the image; letters use the caller's mx
                // instead.
                int chary=0;
                int idx;
                
                // Draw until whole string is drawn.
                 str=str.toUpperCase();
                 // The loop runs over the uppercased copy, so lowercase input uses the letter
                 // glyphs; an empty string draws nothing.
                 for(int i = 0; i < str.length(); i++)
                {
                    char ch=str.charAt(i);
                    if (ch >= 65 && ch <= 90)   // ALPHABETS
                    {
                            // Letter index is ch-65, so 'A' is 0; 'C' gives idx 2, width 6 and
                            // image x 12.
                            idx=ch-65;

                            // Clip to the glyph cell, then draw the full image offset by
                            // -MenuFontX and -mx so the glyph's left edge lands on x. For 'C' the
                            // image starts at x-12 and only image columns 12 to 17 show.
                            g.setClip(x,y,MenuFontW[idx],iHeight);
                            
                            // A failed draw, such as a null image, is skipped here while x still
                            // advances, so later letters keep their places.
                            try{ 
                            g.drawImage(MFont,x-MenuFontX[idx],y-mx,align);
                            }catch(Exception e){}
                            
                            // Advance by glyph width plus spacing: 'C' moves x by 6+1 = 7, and 'J'
                            // by 3+1 = 4.
                            x+=MenuFontW[idx]+iSpacing;
                    }
                    else if (ch > 47 && ch < 58)     // 0-9
                    {
                            // Digits and symbols sit on the second row of the font image.
                            idx = ch-22;
                            // Digits start at table index 26, so ch-22 maps '0' (48) to 26 and '3'
                            // (51) to 29, which has width 5 at image x 11.
                            chary=8;
                            
                            g.setClip(x,y,MenuFontW[idx],iHeight);
                            
                            try{
                            // Drawing at y-8 brings the second glyph row up to y, inside the
                            // 7-pixel clip.
                            g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                            }catch(Exception e){}

                             x+=MenuFontW[idx]+iSpacing;
                    }else if (ch == 46) {  // .
                           // Each symbol branch hard-codes its table index, here 36 for '.', at
                           // image x 46 with width 1. A new symbol needs entries at matching
                           // positions in both MenuFontW and MenuFontX, plus its own branch.
                           idx = 36;
                           chary=8;
                        
                           g.setClip(x,y,MenuFontW[idx],iHeight);
                           // Symbol draws have no local catch, so a failure here ends the whole
                           // string through the outer catch.
                           g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                          
                           x+=MenuFontW[idx]+iSpacing;
                      
                    }else if (ch == 44) {  // ,
                           idx = 37;
                           chary=8;
                        
                           g.setClip(x,y,MenuFontW[idx],iHeight);
                           g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                          
                           x+=MenuFontW[idx]+iSpacing;
                      
                    }else if (ch == 59) {  // ;
                          idx = 38;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                          
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }else if (ch == 38) {  // &
                           idx = 39;
                           chary=8;
                        
                           g.setClip(x,y,MenuFontW[idx],iHeight);
                           g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }else if (ch == 45) {  // -
                           idx = 40;
                           chary=8;                            
                        
                           g.setClip(x,y,MenuFontW[idx],iHeight);
                           g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                          
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }else if (ch == 47) {  // /
                           idx = 41;
                           chary=8;
                                
                           g.setClip(x,y,MenuFontW[idx],iHeight);
                           g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }else if (ch == 40) {  // (
                           idx = 42;
                           chary=8;
                           
                           g.setClip(x,y,MenuFontW[idx],iHeight);
                           g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                        
                           x+=MenuFontW[idx]+iSpacing;
                      
                    }else if (ch == 41) {  // )
                          idx = 43;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }else if (ch == 33) {  // !
                          idx = 44;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                          
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }
                    else if (ch == 174) { // ®
                          // Character 174 is unchanged by toUpperCase, so it reaches this branch
                          // as given.
                          idx = 45;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                      
                    }
                    else if (ch == 39) { // '
                          idx = 46;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                        
                    }
                    else if (ch == 64) { // @
                          idx = 47;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }
                    else if (ch == 63) { // ?
                          idx = 48;
                          chary=8;
                        
                          g.setClip(x,y,MenuFontW[idx],iHeight);
                          g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                         
                           x+=MenuFontW[idx]+iSpacing;
                       
                    }
                    else if (ch == 58) { // :
                        idx = 49;
                        chary=8;
                     
                        g.setClip(x,y,MenuFontW[idx],iHeight);
                        g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                      
                        x+=MenuFontW[idx]+iSpacing;
                    }
                    else if (ch == 37) { // %
                        idx = 50;
                        chary=8;
                     
                        g.setClip(x,y,MenuFontW[idx],iHeight);
                        g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                      
                        x+=MenuFontW[idx]+iSpacing;
                    
                    }
                    else if (ch == 35) { // #
                        idx = 51;
                        chary=8;
                    
                        g.setClip(x,y,MenuFontW[idx],iHeight);
                        g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                      
                        x+=MenuFontW[idx]+iSpacing;
                       
                    }
                    else if (ch == 42) { // *
                        // '*' is the last entry, index 52 at image x 99; the tables hold 53
                        // entries, 26 letters followed by 27 digits and symbols.
                        idx = 52;
                        chary=8;
                      
                        g.setClip(x,y,MenuFontW[idx],iHeight);
                        g.drawImage(MFont,x-MenuFontX[idx],y-chary,align);
                      
                        x+=MenuFontW[idx]+iSpacing;
                       
                    }
                    else {
                    // To draw characters that are not defined, draw blank spaces.
                            x += iWidth+iSpacing;
                    }
                }
                
            }catch(Exception p){}
	}


	// The symbols drawMenuString draws, in their table order from index 36.
	static final String SYMBOLS = ".,;&-/()!\u00ae'@?:%#*";

	// Returns width of string using MenuFont.
	static int getLength(String str)
	{
		int length=0;

		// Uppercasing first keeps the measurement in step with drawMenuString, which draws
		// lowercase as capitals.
		str = str.toUpperCase();
                
		for(int i = 0; i < str.length(); i++)
		{

                    // Letters, digits and symbols add their own table width, as drawMenuString
                    // draws them; any other character counts as iWidth (6).
                    if (str.charAt(i) >= 65 && str.charAt(i) <= 90)
                    {
                        length+=MenuFontW[str.charAt(i)-65];
                        
                    }
                    else if (str.charAt(i) > 47 && str.charAt(i) < 58)
                    {
                        length+=MenuFontW[str.charAt(i)-22];
                    }
                    else if (SYMBOLS.indexOf(str.charAt(i)) >= 0)
                    {
                        length+=MenuFontW[36+SYMBOLS.indexOf(str.charAt(i))];
                    }
                    else
                    {
                        length += iWidth;
                    }	
                 }
		// Gaps are counted only between characters, so "CAT" gives 17 + 2*1 = 19. An empty string
		// returns -1, which the centering in drawMenuString halves to 0.
		return length+(str.length()-1)*iSpacing;
	}
}
