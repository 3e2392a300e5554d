package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage{

	private RMSHouseKeeping rmsHouseKeeping;
	
	private int eventindex=0;
	private Vector categ;
	/**
	 * Face 32 is Font.FACE_MONOSPACE, and 64 is Font.FACE_PROPORTIONAL.
	 */
	Font Heading_medium = Font.getFont(32, Font.STYLE_BOLD, Font.SIZE_SMALL);

	Font text = Font.getFont(64, 0, Font.SIZE_SMALL);

	private boolean textbox=false;
	private boolean lock=false;

	public int x_shifted ;
	public int y_shifted ;
	public int control_Level;
	public int selected_index=0;
	public int Screen ;
	
	private int count_menu;
	private int rec_gap;

	    private boolean editNormalSharedEditEvent;
	    private boolean editDetails_NS;
	    private String[] textArray=null;

	String[] arrayRS;
    Image mainmenu_full ;
  
    int EventCOUNT_scr;
    private String EventNAME_scr;
    private boolean sharedEvent=false;
	private String[] eventTotalAmt;
	public Image dropdown_img;
	public Image textBox_divider;
	public Image list_bg;
	public Image list_end;
	    private Image delete  ;
	    private Image advanced  ;
	    private Image done  ;
	    private Image summary  ;
	 
	   private Image delete_ON;
	   
	   private Image summary_ON;
	   private Image readable;

	    private Image h_amount;
	    private Image h_headerBg;
	    private Image h_desc;
	    private Image t_total_exp;
	    private Image t_amount ;
	    private Image t_budgtbalance ;
	    private Image t_categories;
	    private Image t_description;
	    private Image t_goal;
	    
	    private Image save;
	    private Image addexpenditure;
	    
	    private Image back;
	    private String[] mainAmount;
	    private Vector custom=new Vector();
	  
	  Vector eventDetailsNS=new Vector();
	  Vector eventDetailsSHARED=new Vector();
	  private String[] event_NS_amt;
	  private String[] event_NS_desc;
	  private String[] event_SS_desc;
	  private String[] event_SS_amt;
	  String ref;
	  String drop_str="SELECT";
	private boolean getNumerals;
	private boolean MainMenuFired;
	private boolean mainScreen;
	private boolean check_delete=true;
	/**
	 * Index 2 holds the preset category used when not editing.
	 */
	private String[] arr_EVENT_NS={"","","",""};
	
	/**
	 * A single element means no categories, because the category loop needs more than one entry.
	 */
	private String[] cats_events_NS={"None"};

	/**
	 * Draws the add-expense form of a normal event: remaining budget, amount, description, an
	 * optional category dropdown, delete, and soft keys. control_Level picks the focused field.
	 */
	private void drawNormalEventAddExpense(Graphics g){
		
		Image[] addExp=new Image[]{t_amount,t_description};
		int input_rect=addExp.length;
		
		g.setColor(0x000000);
		g.setFont(text);
		g.drawImage(readable, getWidth()/2, y_shifted, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(t_budgtbalance, x_shifted-5, y_shifted+(list_bg.getHeight()-t_goal.getHeight())/2, Graphics.RIGHT|Graphics.TOP);
		if(event_NS_amt!=null)
		{
		for(int i=0;i<event_NS_amt.length;i++){
			
		
		}
		}
		
		// budgets (third field of each event record) are stored in reverse order of arrayRS
		int j=arrayRS.length-1;
		for(int i=0;i<arrayRS.length;i++){
			String[] temp1= rmsHouseKeeping.RemoveDelimiter(arrayRS[i],"_" );
			// With three records, arrayRS[0] lands in mainAmount[2] and arrayRS[2] in
			// mainAmount[0]. mainAmount must have at least arrayRS.length slots.
			mainAmount[j--]=temp1[2];
			
		}
		if(event_NS_amt!=null)
		{
			// The remaining budget is the event's budget minus the sum of its expenses. With no
			// expenses loaded, the full budget is shown.
			g.drawString(subtractingMoney(mainAmount[EventCOUNT_scr],totalAmount(event_NS_amt)), x_shifted+10, y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2, Graphics.LEFT|Graphics.TOP);
		}
		else
		{
			
			g.drawString(mainAmount[EventCOUNT_scr], x_shifted+10, y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2, Graphics.LEFT|Graphics.TOP);
		}
			
		
		if(editDetails_NS){
			// "~" and "#" both mean no category chosen, so either shows "Select". An empty value
			// is turned into "~" so later paints see the marker.
			if(textArray[2].equals("")){
				drop_str="Select";
				textArray[2]="~";
				}
			else
			if(((textArray[2].compareTo("~"))!=0)&&(textArray[2].compareTo("#")!=0))
				drop_str =textArray[2];
			
			else
				drop_str="Select";
		}
		else{
			if(arr_EVENT_NS[2].equals("")){
				
				textArray[2]="~";
			}
			else
			if(((arr_EVENT_NS[2].compareTo("~"))!=0)&&(arr_EVENT_NS[2].compareTo("#")!=0))
				drop_str =arr_EVENT_NS[2];
			
			else
				drop_str="Select";
		}
		j=0;
		
		// category names sit at every third position starting at index 2
		categ = new Vector();
		if(cats_events_NS.length>1)
        for(int i=2;i<cats_events_NS.length-1;i+=3)
        {
        	// The loop stops before the last element. With seven entries it reads indices 2 and 5.
        	// The single-entry default {"None"} yields no category at all.
        	categ.addElement(cats_events_NS[i]);	
        }
		final String[] categories = new String[categ.size()];
		for(j=0;j<categ.size();j++)
			categories[j]=categ.elementAt(j).toString();
		// With categories there are three rows: amount, description and category. Without them
		// there are two rows, and textArray[2] is emptied so no category is kept.
		if(!categ.isEmpty())
		{
		for(int i=1;i<4;i++){
			g.drawImage(list_bg, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
			g.drawImage(textBox_divider, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
		}
		 mandatoryFields(g,1,3);
		}
		else
		{
			for(int i=1;i<3;i++){
				g.drawImage(list_bg, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
				g.drawImage(textBox_divider, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
			}
			textArray[2]="";
			mandatoryFields(g,1,2);
		}
		
		// The delete button appears only when editing an existing event and check_delete is set.
		if(editNormalSharedEditEvent&&check_delete){
		
			
			g.drawImage(list_end, getWidth()/2, y_shifted+4*rec_gap, Graphics.HCENTER|Graphics.TOP);
			g.drawImage(delete, 2*getWidth()/3, y_shifted+4*rec_gap+(list_end.getHeight()-advanced.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		}
		drawtext(g,x_shifted,y_shifted+1*rec_gap,input_rect,addExp, 0, true,0);
		
		
		WrittingText(g, x_shifted,y_shifted+1*rec_gap,input_rect,0);
		
		if(mainScreen && MainMenuFired){
			g.drawImage(save, 0,getHeight()-(mainmenu_full.getHeight()-save.getHeight())/2, Graphics.BOTTOM|Graphics.LEFT);
			g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
		}
		else if(MainMenuFired && !mainScreen){
			g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
					
		}
		
		if(!categ.isEmpty())
		{
			paintDropDownHeading(g,x_shifted, y_shifted+3*rec_gap, t_categories, drop_str,2, false,  Screen,selected_index);
			PaintDropDownBox(g, x_shifted, y_shifted+3*rec_gap, "Category", "Select Category", categories,2);
		
		}
		// Level 0 is the amount field and takes numerals only. lock is set once the field already
		// holds text.
		if(control_Level==0){
			getNumerals=true;
			if(!textArray[0].equals("")) {
				lock=true;
			}
		}
		// Level 1 is the description field and takes free text.
		if(control_Level==1){
			getNumerals=false;
			if(!textArray[1].equals("")){
				lock=true;
			}
			textbox=true;
		}
		if(control_Level==2){
			g.setColor(0x1B5EB9);
			if(!categ.isEmpty())
			g.drawRect(x_shifted, y_shifted+3*rec_gap, dropdown_img.getWidth(), dropdown_img.getHeight());
		}
		if(control_Level==3){
			g.drawImage(delete_ON, 2*getWidth()/3, y_shifted+4*rec_gap+(list_end.getHeight()-advanced.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
			
		}
		// Cleared after every paint, so a preset category in arr_EVENT_NS is read on one paint
		// only.
		arr_EVENT_NS[2]="";
	}
	
	
	/**
	 * Writes the in-memory expense vectors back to RMS under ref, reloads missing ones from RMS,
	 * then draws the expense list, its total and the buttons.
	 */
	void drawEventNormal(Graphics g){
		
		int height;
		if(!eventDetailsSHARED.isEmpty())
		{
			 String str_split="";
          	if(!custom.isEmpty())
          	{
          		String  s="";
          		for(int k=0;k<custom.size();k++) 	 
          			s=s+custom.elementAt(k).toString();
          	}

          	for(int i=0;i<eventDetailsSHARED.size();i++)
          		str_split+= (String)eventDetailsSHARED.elementAt(i);
          	
          	String data = eventDetailsSHARED.elementAt(eventDetailsSHARED.size()-1).toString();
          	final String[] arrdata = rmsHouseKeeping.RemoveDelimiter(data,"_");
          	// a "custom" share replaces the second-to-last field with the custom split data
          	if(arrdata[arrdata.length-2].compareTo("custom")==0){
          		
          		String[] arrdata1 = rmsHouseKeeping.RemoveDelimiter(str_split,"_");
          		String vecdata="";
          		for(int j=0;j<custom.size();j++)
          			vecdata+=custom.elementAt(j);
          		// The custom split data goes into the second-to-last field. The record is then
          		// rebuilt with a "_" after every field, the last one included.
          		arrdata1[arrdata1.length-2]=vecdata;
          		str_split="";
          		for(int j=0;j<arrdata1.length;j++)
          			str_split += arrdata1[j]+"_";
          		
          	}
          	
          	// A result of -1 from the replace call means the record is added with
          	// textArrayCopyIntoRMS instead. Replace takes the ref-prefixed line, while copy takes
          	// ref and the data separately.
          	if((textArrayReplaceIntoRMS("EVENT_RMS_SHARED_EVENT",ref,ref+"_"+str_split))==-1)
          	textArrayCopyIntoRMS("EVENT_RMS_SHARED_EVENT", ref, str_split);
		}
		
		if(!eventDetailsNS.isEmpty())
		{
			 String str_split="";
          	int y=1;
          	for(int i=0;i<eventDetailsNS.size();i++)
          		str_split+= eventDetailsNS.elementAt(i).toString();
          	if((textArrayReplaceIntoRMS("EVENT_RMS_NS_EVENT",ref,ref+"_"+str_split))==-1)
          	textArrayCopyIntoRMS("EVENT_RMS_NS_EVENT", ref, str_split);
		}
		g.setColor(0x000000);
		g.setFont(Heading_medium);
        g.drawString(EventNAME_scr, getWidth()/2, y_shifted-20, Graphics.HCENTER|Graphics.TOP);
		
		g.drawImage(h_headerBg, getWidth()/2, y_shifted, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(h_desc, getWidth()/4, y_shifted, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(h_amount, 3*getWidth()/4, y_shifted, Graphics.HCENTER|Graphics.TOP);
		height=h_headerBg.getHeight();
           
		for(int i=0;i<4;i++){
		        	g.drawImage(list_bg, getWidth()/2, (y_shifted+height)+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
		        	g.drawImage(textBox_divider, getWidth()/2, (y_shifted+height)+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
		        }
		
			g.drawImage(list_end, getWidth()/2, y_shifted+height+5*rec_gap, Graphics.HCENTER|Graphics.TOP);


		g.drawImage(delete, 3*getWidth()/4-10, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		
		g.drawImage(readable, getWidth()/2, y_shifted+height+4*rec_gap, Graphics.HCENTER|Graphics.TOP);		
		         g.drawImage(t_total_exp, getWidth()/2-10, (y_shifted+height+4*rec_gap)+(list_end.getHeight()-t_total_exp.getHeight())/2, Graphics.RIGHT|Graphics.TOP);
	
		String[] temp1;
		
		// arrayRS is reversed so that index i lines up with eventTotalAmt and eventindex.
		String[] revarrayRS=new String[arrayRS.length];
	    int revIndex=arrayRS.length-1;
	    for(int i=0;i<arrayRS.length;i++)
        	revarrayRS[i]=arrayRS[revIndex--];

		for(int i=0;i<revarrayRS.length;i++){
		temp1= rmsHouseKeeping.RemoveDelimiter(revarrayRS[i],"_" );
        mainAmount[i]=eventTotalAmt[i];
                        			 if(i==eventindex){
								
										// Field 5 of the selected event record marks it as shared
										// only when it is exactly "true".
										if(temp1[5].compareTo("true")==0){
											sharedEvent= true;
										}
										else{
										
											sharedEvent= false;
										}
									}
                							}
		
		for(int k=0;k<eventDetailsNS.size();k++){
		}
		 String[] eRMS = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_NS_EVENT", null, true);
		 // Normal expenses are read from RMS only when none are held in memory, matching on the
		 // first field against ref.
		 if(eventDetailsNS.isEmpty()){
			if(eRMS!=null){ 
		for(int i=0;i<eRMS.length;i++){
			String[] tempexp=rmsHouseKeeping.RemoveDelimiter(eRMS[i],"_");
			 for(int h=0;h<tempexp.length;h++){
		        }
			
		        if(tempexp!=null){
		        	
		if(tempexp[0].compareTo(ref)==0){
					
					if(tempexp[3]!=null)
					{
						char ch='0';
						if(((tempexp[3].compareTo("~"))!=0)&&(tempexp[3].compareTo("#")!=0))
							ch=tempexp[3].charAt(0);
				 // each normal expense is stored as five fields
				 for(int y=1;y<tempexp.length-1;y+=5){
					 
					 String t=tempexp[y]+"_"+tempexp[y+1]+"_"+tempexp[y+2]+"_"+tempexp[y+3]+"_"+tempexp[y+4]+"_";
					boolean present1=false;
					 if(!eventDetailsNS.isEmpty()){
						 for(int k=0;k<eventDetailsNS.size();k++){
					   		 String s=eventDetailsNS.elementAt(k).toString();
					   		// Identical expense strings are added once, so reloading the same
					   		// record does not duplicate rows.
					   		if(s.compareTo(t)==0){
					   			present1=true;
					   		}
					   		
					   	 }
						 if(!present1){
						
							 eventDetailsNS.addElement(t);
							
							 }
					 }
					 else
					 {
						 eventDetailsNS.addElement(t);
					 }
				 }
					}
		for(int y=0;y<eventDetailsNS.size();y++){
		}
		
			event_NS_amt= new String[eventDetailsNS.size()];
			event_NS_desc= new String[eventDetailsNS.size()];
			for(int j=0;j<eventDetailsNS.size();j++){
			 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.elementAt(j).toString(),"_");
			 // Each expense string starts with amount, then description.
			 event_NS_amt[j]=temp1[0];
			 event_NS_desc[j]=temp1[1];	
			}
							
					}
				}
			
			}
			} 
			 else
			 {
				
					event_NS_amt= new String[eventDetailsNS.size()];
					event_NS_desc= new String[eventDetailsNS.size()];
					for(int j=0;j<eventDetailsNS.size();j++){
		        	 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.elementAt(j).toString(),"_");
        	 event_NS_amt[j]=temp1[0];
        	 event_NS_desc[j]=temp1[1];	
	
		}}
		}
		else
		{
				// This reuses the arrays from an earlier paint, so they must already hold
				// eventDetailsNS.size() slots.
				for(int j=0;j<eventDetailsNS.size();j++){
					 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.elementAt(j).toString(),"_");
					 event_NS_amt[j]=temp1[0];
					 event_NS_desc[j]=temp1[1];	
					}
				
		}
		
		String[] eSRMS = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT", null, true); 
		for(int k=0;k<eventDetailsSHARED.size();k++){
		}
		
	
		if(eSRMS!=null){ 
			for(int i=0;i<eSRMS.length;i++){
				String[] tempexp=rmsHouseKeeping.RemoveDelimiter(eSRMS[i],"_");
				 for(int h=0;h<tempexp.length;h++){
			        }
				
			        if(tempexp!=null){
			        	
			if(tempexp[0].compareTo(ref)==0){
						
					 for(int y=0;y<eventDetailsSHARED.size();y++){
					}
					 // each shared expense is stored as seven fields
					 if(eventDetailsSHARED.isEmpty())
					 for(int y=1;y<tempexp.length-2;y+=7){
						 
						 String t=tempexp[y]+"_"+tempexp[y+1]+"_"+tempexp[y+2]+"_"+tempexp[y+3]+"_"+tempexp[y+4]+"_"+tempexp[y+5]+"_"+tempexp[y+6]+"_";
						boolean present=false;
						 if(!eventDetailsSHARED.isEmpty()){
							 for(int k=0;k<eventDetailsSHARED.size();k++){
						   		 String s=eventDetailsSHARED.elementAt(k).toString();
						   		if(s.compareTo(t)==0){
						   			present=true;
						   			
						   		}
						   		
						   	 }
							 if(!present){
							
								 eventDetailsSHARED.addElement(t);
								
								 }
						 }
						 else
						 {
							 eventDetailsSHARED.addElement(t);
						 }
					 }
			
				event_SS_amt= new String[eventDetailsSHARED.size()];
				event_SS_desc= new String[eventDetailsSHARED.size()];
				for(int j=0;j<eventDetailsSHARED.size();j++){
				 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsSHARED.elementAt(j).toString(),"_");
				 event_SS_amt[j]=temp1[0];
				 event_SS_desc[j]=temp1[1];	
				}
								
						}
					}
				
				}
				} 
				 else
				 {
					
						event_SS_amt= new String[eventDetailsSHARED.size()];
						event_SS_desc= new String[eventDetailsSHARED.size()];
						for(int j=0;j<eventDetailsSHARED.size();j++){
			        	 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsSHARED.elementAt(j).toString(),"_");
			        	 event_SS_amt[j]=temp1[0];
			        	 event_SS_desc[j]=temp1[1];	
		
			}}
		
		if(eventDetailsNS.size()>=1){
			sharedEvent=false;
			
			// To scroll NORMAL EVENT details on the screen.
			drawScrolling(g,event_NS_desc,event_NS_amt,0,(getWidth()-list_bg.getWidth())/2,y_shifted+height,list_bg.getWidth(),4*rec_gap,true,1);
				rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.toString(),"_");
				for(int i=0;i<event_NS_amt.length;i++){
				}
				String str=totalAmount(event_NS_amt);
				g.setColor(0xFFFFFF);
				g.setFont(text);
		       	// When indexFind accepts the total, "MAX" is drawn in its place.
		       	if(indexFind(str))
		     		 g.drawString("MAX", 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
		     	else
		    		g.drawString(str, 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
			}
			// Shared rows are drawn after normal ones in the same area. Only shared events get the
			// Summary button.
			if(eventDetailsSHARED.size()>=1){
				sharedEvent=true;
			
				for(int i=0;i<event_SS_amt.length;i++){
				}
				drawScrolling(g,event_SS_desc,event_SS_amt,0,(getWidth()-list_bg.getWidth())/2,y_shifted+height,list_bg.getWidth(),4*rec_gap,true,1);
				
				g.drawImage(summary, getWidth()/4, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
				String str=totalAmount(event_SS_amt);
				g.setColor(0xFFFFFF);
				g.setFont(text);
		       	if(indexFind(str))
		     		 g.drawString("MAX", 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
		     	else
		    		g.drawString(str, 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
			}
	if(mainScreen && MainMenuFired){
		
		g.drawImage(addexpenditure, 0,getHeight()-(mainmenu_full.getHeight()-addexpenditure.getHeight())/2, Graphics.BOTTOM|Graphics.LEFT);
		g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
	}
	else if(MainMenuFired && !mainScreen){
		g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
	}
	if(control_Level==0){
		g.setColor(0x1B5EB9);
		g.drawRect((getWidth()-list_bg.getWidth())/2, y_shifted+height, list_bg.getWidth(), 4*rec_gap);
	}
	// with no expenses there is nothing to scroll, so focus moves to the buttons
	if(eventDetailsSHARED.isEmpty()&&eventDetailsNS.isEmpty()){
	control_Level=1;
	}
	// count_menu below 2 focuses Summary, otherwise Delete. Without shared data it is forced to 2,
	// so only Delete can take focus.
	if(control_Level==1){
		lock=true;
		if(event_SS_desc!=null&&event_SS_amt!=null&&sharedEvent)
		{
		if(count_menu<2)
		g.drawImage(summary_ON, getWidth()/4, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
		else
		g.drawImage(delete_ON, 3*getWidth()/4-10, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		
		}
		else
		{	count_menu=2;
			g.drawImage(delete_ON, 3*getWidth()/4-10, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		}
					}
	}

}
