package com;
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that paints the expense tracker screens. Each layout is placed from x_shifted and
 * y_shifted, in rows rec_gap apart.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage{

	//These are the declarations of instances which i am using in the various methods

	Font text=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	
	public int x_shifted;
	public int y_shifted;
	public int control_Level;
	public int selected_index=0;
	public int Screen;
	private boolean lock=false;
	private String[] textArray=null;
	private Image readable, h_headerBg, h_amount, h_date, h_reminder, h_name, 
			t_total_exp, t_amount, t_budgtbalance, t_categories, t_date, 
			t_description, t_MB, t_star;
	private Image delete, advanced, delete_ON, advanced_ON, calenderIcon;
	private Image save, addexpenditure, addareminder, back;
	private Image arrow_left, arrow_right, arr_left, arr_right;
	Image overview_nonactive;
	Image mainmenu_full;
	Image[] headings;
	Image MonthNavPassive;
	Image MonthNavActive;
	public Image textBox_bg;
	public Image textBox_divider;
	public Image firstpage;
	public Image list_bg;
	public Image list_end;
	public boolean calenderSelected;
	private int count=0;
	private int count_menu;
	private int rec_gap;
	private int monthcount=0;
	private int yearcount=0;
	private boolean editExpense;
	private boolean mainScreen;
	private int check;
	static final String[] MONTH_LABELS =
	{
		"January","February","March","April","May","June","July","August","September","October","November","December"
	};
	/**
	 * This is shared by every instance and must be set before the overview or month selector
	 * paints, since both read it without a null check.
	 */
	public static Calendar calendar=null;
	private int index_count=0;
	String exp_budgtBalance="0.0";
	String expenseTotal="0.0";
	String incomeTotal="0.0";
	String exp_amount="0.0";
	String monthlyGoal="0.0";
	String owesMeTotal="0.0";
	private boolean MainMenuFired;
	Image heading_bg;
	public Image backGround;
	Image firstpage_half;
	private String currentDate;
	
private void drawADDanExpense(Graphics g){


	g.setColor(0);
	g.setFont(text);
	g.drawImage(readable,getWidth()/2,y_shifted,Graphics.HCENTER|Graphics.TOP);	//draws the readable 
	g.drawImage(t_budgtbalance,x_shifted-10,y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2,Graphics.RIGHT|Graphics.TOP);

	// When indexFind flags the value, a fixed label replaces the number. The other screens use
	// "MAX" in the same way.
	if(indexFind(exp_budgtBalance)){
		g.drawString("MIN",x_shifted+10,y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
	else{
		g.drawString(exp_budgtBalance,x_shifted+10,y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
	
	// Row 0 holds the budget balance line, rows 1 to 4 are input boxes, and list_end closes at row
	// 5. With y_shifted 40 and rec_gap 30, the boxes start at 70, 100, 130 and 160, and the end
	// sits at 190.
	for(int i=1;i<5;i++){
		g.drawImage(list_bg,getWidth()/2,y_shifted+(i*rec_gap),Graphics.HCENTER|Graphics.TOP);		
		g.drawImage(textBox_divider,getWidth()/2, y_shifted+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}
g.drawImage(list_end,getWidth()/2, y_shifted+5*rec_gap,Graphics.HCENTER|Graphics.TOP);
// Delete (edit mode only) and advanced sit at one third and two thirds of the width. Both use the
// advanced image height for their vertical offset.
g.drawImage(advanced,2*getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
if(editExpense){
g.drawImage(delete,getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
}
mandatoryFields(g,1,4);

// Soft keys: save and back on the main screen once the menu has fired, back alone otherwise, and
// nothing before the menu fires.
if(mainScreen && MainMenuFired){
	g.drawImage(save,0,getHeight()-(mainmenu_full.getHeight() - save.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
}
else if(MainMenuFired && !mainScreen){
g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);

}

}
//booleans use in the remaining functions of OtherFunctions
private boolean textbox=false;
private boolean getNumerals;
public boolean RitearrowPressed;
	private void drawOtherfunction(Graphics g){
	
		
		Image inputrects[]={t_amount,t_description};
		drawtext(g,x_shifted,y_shifted+rec_gap,inputrects.length,inputrects,0,true,0);
		WrittingText(g,x_shifted,y_shifted+1*rec_gap,2,0);
		// check==2 reads the category from arr_EXP, and any other value reads it from textArray.
		// An empty category shows "select", and the long category name is cut to "Books..." to fit
		// the box.
		if(check==2){
			if((arr_EXP[2]).equals(""))	drop_str="select";
			else {
				// This branch rewrites the stored arr_EXP[2] itself to the short label, while the
				// textArray branch below only changes drop_str.
				if(arr_EXP[2].compareTo("Books and Self-improvement")==0) arr_EXP[2]="Books...";
				drop_str=arr_EXP[2];
			}
		}
		else 
		{
			if(textArray[2].equals(""))	drop_str="select";
			else{
				if(textArray[2].compareTo("Books and Self-improvement")==0) drop_str="Books...";
				else	drop_str=textArray[2];
			}
		}
		paintDropDownHeading(g,x_shifted,y_shifted+3*rec_gap,t_categories,drop_str,2,false,Screen,selected_index);
		if(calenderSelected){
			drawCalenderTag(g,3,(y_shifted+rec_gap),3," ");
			paintCalender(g);
		}
		else{
			
			
				drawCalenderTag(g,3,(y_shifted+rec_gap),3,currentDate);
			
		}
		
		//Replacing List Str Here
		for(int i=0;i<exitCatName.length;i++){
		if(exitCatName[i].compareTo("Books and Self-improvement")==0) exitCatName[i]="Books...";
		}
		
	PaintDropDownBox(g,x_shifted,y_shifted+3*rec_gap,"Category","Select Category",exitCatName,2);
							
		g.setColor(1793721);
		// control_Level is the focused field: 0 amount, 1 description, 2 category dropdown, 3
		// date, 4 button row. Amount input is numeric, description is text, and lock is set once
		// the focused field already holds text.
		if(control_Level==0){
				getNumerals=true;

				if(textArray[0].equals("")==false) {
					lock=true;
			
				
				}
			}
		
		if(control_Level==1){
				getNumerals=false;
				textbox=true;
				if(textArray[control_Level].equals("")==false) {
					lock=true;
				
				}
		}
		if(control_Level==2){
			g.drawRect(x_shifted,y_shifted+ 3*rec_gap,dropdown_img.getWidth(),dropdown_img.getHeight());				

		}
		
		//This section is for when user show select date by default and change it too.
			if(control_Level==3){
			lock=true;
			// While the calendar is open, the picked date goes to arr_EXP[3]. Otherwise
			// textArray[3] takes arr_EXP[3], or today's stamp if that is empty.
			if(calenderSelected){
				
				arr_EXP[3]=timeStampDate();
			}
			else if(arr_EXP[3].equals("")){textArray[3]=timeStampDate();}
			else textArray[3]=arr_EXP[3];
		
		
		}			
		
		
		if(control_Level==4 ){
			lock=true;
			if(editExpense){
				// In edit mode, count_menu below 2 highlights delete and anything else highlights
				// advanced. Outside edit mode only advanced can be highlighted.
				if(count_menu<2){
					g.drawImage(delete_ON,getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
				}
				else{
					g.drawImage(advanced_ON,2*getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
				}
			}
			else{
			g.drawImage(advanced_ON,2*getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);}
		}
		//Changing Array String back to original value when user displays them
		if(textArray[2].compareTo("Books...")==0) textArray[2]="Books and Self-improvement";


}

/**
 * index counts rows below yaxis, and level is the control_Level at which the icon gets the focus
 * frame. Callers pass yaxis already one rec_gap down, so index 3 lands at y_shifted+4*rec_gap.
 */
private void drawCalenderTag(Graphics g,int index,int yaxis, int level, String d){

		g.drawImage(calenderIcon,x_shifted,yaxis+index*rec_gap + (list_bg.getHeight() - textBox_bg.getHeight())/2,Graphics.LEFT | Graphics.TOP);
			g.setColor(0);
		g.drawImage(t_date,x_shifted-10-t_star.getWidth(),yaxis+index*rec_gap+(list_bg.getHeight() - t_date.getHeight())/2,Graphics.RIGHT|Graphics.TOP);
		g.drawString(d, x_shifted+20,yaxis+index*rec_gap + (list_bg.getHeight() - textBox_bg.getHeight())/2,Graphics.LEFT | Graphics.TOP);
		g.setColor(1793721);
		if(control_Level==level){
		g.drawRect(x_shifted,yaxis+index*rec_gap + (list_bg.getHeight() - textBox_bg.getHeight())/2,calenderIcon.getWidth(),calenderIcon.getHeight());
	}
		g.setColor(0);
	
}

public boolean arrowPressed=false;

	private void monthSelectionCalender(Graphics g){
		g.setColor(0);
		// month is the 0-based Calendar.MONTH plus monthcount, and it indexes MONTH_LABELS
		// directly, so it must stay within 0..11. yearcount is added separately and nothing here
		// carries an overflow into the year. For example, March (2) with monthcount -1 gives 1,
		// "February".
		int month=calendar.get(Calendar.MONTH)+monthcount;		
		int yr=calendar.get(Calendar.YEAR)+yearcount;
		System.out.println("Month=" +month);
		if(control_Level==0){
			if(lock==false){
				g.drawImage(MonthNavPassive,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.HCENTER|Graphics.TOP);	
			}else{
				g.drawImage(MonthNavActive,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.HCENTER|Graphics.TOP);
			}
			
		}
		g.drawString(""+MONTH_LABELS[month]+" "+yr,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.HCENTER|Graphics.TOP);
	// Both plain arrows show until one is pressed. After that, at level 0 the pressed side uses
	// its active image, and at other levels no arrows are drawn.
	if(arrowPressed==false){
	g.drawImage(arrow_right,getWidth()-50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.RIGHT|Graphics.TOP);
	g.drawImage(arrow_left,50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
	}
	else if(control_Level==0){
		if(RitearrowPressed){
			g.drawImage(arr_right,getWidth()-50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.RIGHT|Graphics.TOP);
			g.drawImage(arrow_left,50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
		}
		else{
			g.drawImage(arrow_right,getWidth()-50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.RIGHT|Graphics.TOP);
			g.drawImage(arr_left,50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
		}
		
	}
	
	}
	
private  String[] planning;
private  String[] reminders;
private  String[] reminderDate;
private  String[] owesmeName;
private  String[] owesmeAmt;
private  String[] expenseAmt;
private  String[] planAmount;
private  String[] goalSavingsCurentMonth;
private  String[] exitCatName;
public Image dropdown_img;
public Image firstPage_Sel;
	protected void drawExpenditureOverview(Graphics g){
		g.setColor(16777215);
		
		g.setFont(text);
		g.drawImage(firstpage,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20,Graphics.HCENTER|Graphics.TOP);
		// Totals are recomputed from the arrays on every paint, so they follow any change to
		// planAmount, expenseAmt or goalSavingsCurentMonth.
		incomeTotal=totalAmount(planAmount);
		exp_amount=totalAmount(expenseAmt);
		monthlyGoal=totalAmount(goalSavingsCurentMonth);
		if(indexFind(incomeTotal)){
			g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*0+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
			g.drawString(incomeTotal,x_shifted+10,firstPage_Sel.getHeight()*0+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		
		
		if(planning==null){
			g.drawString("0.0",x_shifted+10,firstPage_Sel.getHeight()*1+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else if(planning.length<1+index_count){
			g.drawString("0.0",x_shifted+10,firstPage_Sel.getHeight()*1+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
			if(index_count!=-1) g.drawString(planning[index_count],x_shifted+10,firstPage_Sel.getHeight()*1+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);			
		}
		int ind=0;
		
		// The expense row shows expenseTotal after InitializeExpense1 runs for the displayed month
		// and year. This replaces the value set at 269, and a null total is shown as "0".
		InitializeExpense1(calendar.get(Calendar.MONTH)+monthcount,calendar.get(Calendar.YEAR)+yearcount);					
		if(expenseTotal==null){
			exp_amount="0";
		}
		else{
			exp_amount=expenseTotal;
		}
		if(indexFind(exp_amount)){
			g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*2+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
		g.drawString(exp_amount,x_shifted+10,firstPage_Sel.getHeight()*2+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
	if(indexFind(monthlyGoal)){
		g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*3+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
	else{
		g.drawString(monthlyGoal,x_shifted+10,firstPage_Sel.getHeight()*3+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
		
		// The remaining balance is income less expenses, then less the monthly goal, applied in
		// two steps in that order.
		String str ="0";
		str=subtractingMoney(incomeTotal,exp_amount);
		str=subtractingMoney(str,monthlyGoal);
		if(indexFind(str)){
			g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*4+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
			g.drawString(str,x_shifted+10,firstPage_Sel.getHeight()*4+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
	
	monthSelectionCalender(g);
	if(control_Level>=1 && MainMenuFired){
		// The highlight moves down one row per count, less one pixel per step, so adjacent bars
		// overlap their borders. For example, with a row height of 40 and count 2, the offset
		// below the base is 1+80-2=79.
		g.drawImage(firstPage_Sel,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+1+(firstPage_Sel.getHeight()*count)-1*count,Graphics.HCENTER|Graphics.TOP);
	}
	if(!MainMenuFired){
		g.drawImage(firstpage_half,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
	}
	else if(MainMenuFired){
		// Painting the overview with the menu fired sets mainScreen, which the other screens read
		// to choose their soft keys.
		mainScreen=true;
		g.drawImage(mainmenu_full,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(),Graphics.LEFT|Graphics.TOP);
		g.drawImage(addexpenditure,0,getHeight()-(mainmenu_full.getHeight() - addexpenditure.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
		g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);		
	}

	
	
}
 protected void drawReminders(Graphics g){

	g.drawImage(h_headerBg,getWidth()/2,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_reminder,getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_date,3*getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	for(int i=0;i<4;i++){
			g.drawImage(list_bg,getWidth()/2,y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);
			g.drawImage(textBox_divider,getWidth()/2, y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}

	if(reminders!=null && reminderDate!=null){
	drawScrolling(g,reminders,reminderDate,0,(getWidth()-list_bg.getWidth())/2, y_shifted+h_headerBg.getHeight(),list_bg.getWidth(),4*rec_gap,true,6);	
	}
	if(mainScreen && MainMenuFired){
	g.drawImage(addareminder,0,getHeight()-(mainmenu_full.getHeight() - addareminder.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
		
	
	}
	else if(MainMenuFired && !mainScreen){				
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
	}
}
 
 protected void drawWhoOwesMe(Graphics g){

	g.drawImage(h_headerBg,getWidth()/2,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_name,getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_amount,3*getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	for(int i=0;i<4;i++){
		g.drawImage(list_bg,getWidth()/2,y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);
		g.drawImage(textBox_divider,getWidth()/2, y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}	
	g.drawImage(readable,getWidth()/2,y_shifted+h_headerBg.getHeight()+4*rec_gap,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(t_total_exp,getWidth()/2-10,y_shifted+h_headerBg.getHeight()+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2,Graphics.RIGHT|Graphics.TOP);

	// The total is recomputed on each paint from owesmeAmt.
	owesMeTotal=totalAmount(owesmeAmt);
	if(indexFind(owesMeTotal)){
		g.drawString("MAX",3*getWidth()/4,y_shifted+h_headerBg.getHeight()+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
	}
	else{
		g.drawString(owesMeTotal,3*getWidth()/4,y_shifted+h_headerBg.getHeight()+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
	}
	
	//Making reversed copies of the name and amount arrays
	if(owesmeName!=null && owesmeAmt!=null){
	
	String[] revowesmeName=new String[owesmeName.length];
	String[] revowesmeAmt=new String[owesmeAmt.length];
	for(int i=0;i<revowesmeName.length;i++){
		revowesmeName[i]=owesmeName[owesmeName.length-(i+1)];
	}
	for(int i=0;i<revowesmeAmt.length;i++){
		revowesmeAmt[i]=owesmeAmt[owesmeAmt.length-(i+1)];
	}
	
		
	drawScrolling(g,owesmeName,owesmeAmt,0,(getWidth()-list_bg.getWidth())/2,y_shifted+h_headerBg.getHeight(),list_bg.getWidth(),4*rec_gap,true,1);
		
	}
	if(mainScreen && MainMenuFired){
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
		
	
	}
	else if(MainMenuFired && !mainScreen){
	
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
	}
}
 protected void Planning(Graphics g)  {
	Image inputrects[]={t_MB};
	g.setFont(text);
	g.setColor(0);
	for(int i=0;i<1;i++){
		g.drawImage(list_bg,getWidth()/2,y_shifted+i*rec_gap,Graphics.HCENTER|Graphics.TOP);
		g.drawImage(textBox_divider,getWidth()/2, y_shifted+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}
	
	mandatoryFields(g,0,1);
	drawtext(g,x_shifted,y_shifted+0*rec_gap,inputrects.length,inputrects,0,true,0);	
	// Input text is drawn only while the main screen is active and the menu has fired.
	if(mainScreen && MainMenuFired) WrittingText(g,x_shifted,y_shifted+0*rec_gap,inputrects.length,0);
if(mainScreen && MainMenuFired){
	g.drawImage(save,0,getHeight()-(mainmenu_full.getHeight() - save.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
		
	
	}
	else if(MainMenuFired && !mainScreen){
	
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
	}
	
	if (control_Level==0){
		getNumerals=true;
		textbox=false;
		// Unlike the expense screen, this one tolerates a null textArray.
		if(textArray!=null){
		if(textArray[0].equals("")==false) {
			lock=true;
			
		
		}}
	}


	
}
 
 String drop_str ="SELECT";
 /**
  * Eight expense fields: index 2 holds the category and index 3 the date on the expense screen.
  */
 private String arr_EXP[]={"","","","","","","",""};
	

}
