/*
 * Parses XML from a string or a stream with the kXML DOM and flattens the root's element children
 * into a Vector of six strings. Each top-level element writes into the shared args array starting
 * at slot 0. An error element puts "ERROR" and its text first, and a client element puts its id
 * attribute. Then each element child adds its text. args and selectedVect are instance fields that
 * no call resets, so later elements overwrite earlier slots and every successful call appends six
 * more entries to the same Vector. Any exception while walking the tree returns null.
 */
package com;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.kxml.kdom.Document;
import org.kxml.kdom.Element;
import org.kxml.parser.XmlParser;

public class ParseXML {
	String atr = "";
	/**
	 * Returned by every parse method and never cleared, so a Vector returned earlier keeps growing
	 * with later calls.
	 */
	Vector selectedVect = new Vector();
	/**
	 * Fixed at six slots. Writing a seventh value throws, and the catch turns that into a null
	 * result.
	 */
	String args[] = new String[6];

	public Vector parseClientXML(String strNewClientXML) {
		XmlParser parser = null;
		Document doc = new Document();

		try {

			InputStream in = new ByteArrayInputStream(strNewClientXML.getBytes("UTF-8"));
			InputStreamReader isr = new InputStreamReader(in);
			parser = new XmlParser(isr);
			doc.parse(parser);
			parser = null;
		} catch (Exception ioe) {
			System.err.println("XML Parsing Error: " + ioe);
			ioe.printStackTrace();
			parser = null;
			doc = null;
			return null;
		}
		try {

			Element root = doc.getRootElement();

			int child_count = root.getChildCount();
			System.out.println("count " + child_count);

			for (int i = 0; i < child_count; i++) {
				System.out.println("Child Count:" + child_count);
				// node type 4 is an element
				if (root.getType(i) == 4) {

					Element kid = root.getElement(i);
					int content_item_count = kid.getChildCount();
					Element node = root.getElement(i);
					// x restarts for each top-level element, so a second element overwrites the
					// slots of the first. Slots it does not reach keep values from earlier
					// elements or calls, or stay null.
					int x = 0;
					if (kid.getName().equals("error")) {
						System.out.println("atr " + kid.getText());
						args[x++] = "ERROR";
						args[x++] = kid.getText();

					}
					System.out.println("Kid Name:" + kid.getName());
					if (kid.getName().equals("client")) {
						args[x++] = kid.getAttribute("id").getValue();
					}
					System.out.println("Ic=" + content_item_count);
					for (int k = 0; k < content_item_count; k++) {
						if (node.getType(k) == 4) {
							Element itemelement = node.getElement(k);
							System.out.println("val " + itemelement.getText());
							args[x++] = itemelement.getText();

						}
					}
					kid = null;

				}
			}
			// All six slots are appended, nulls and leftovers included.
			for (int k = 0; k < args.length; k++) {
				selectedVect.addElement(args[k]);
				System.out.println("args[" + k + "] " + args[k]);
			}
			return selectedVect;
		} catch (Exception e) {

		}

		return null;

	}
	
	/**
	 * Works like parseClientXML, except that an element with at most one child node gives its own
	 * text instead of walking its children. So an element holding only text fills one slot with
	 * that text.
	 */
	public Vector VparseClientXML(String strNewClientXML) {
		XmlParser parser = null;
		Document doc = new Document();

		try {

			InputStream in = new ByteArrayInputStream(strNewClientXML.getBytes("UTF-8"));
			InputStreamReader isr = new InputStreamReader(in);
			parser = new XmlParser(isr);
			doc.parse(parser);
			parser = null;
		} catch (Exception ioe) {
			System.err.println("XML Parsing Error: " + ioe);
			ioe.printStackTrace();
			parser = null;
			doc = null;
			return null;
		}
		try {

			Element root = doc.getRootElement();

			int child_count = root.getChildCount();
			System.out.println("count " + child_count);

			for (int i = 0; i < child_count; i++) {
				System.out.println("Child Count:" + child_count);
				// node type 4 is an element
				if (root.getType(i) == 4) {

					Element kid = root.getElement(i);
					int content_item_count = kid.getChildCount();
					Element node = root.getElement(i);
					int x = 0;
					if (kid.getName().equals("error")) {
						System.out.println("atr " + kid.getText());
						args[x++] = "ERROR";
						args[x++] = kid.getText();

					}
					System.out.println("Kid Name:" + kid.getName());
					if (kid.getName().equals("client")) {
						args[x++] = kid.getAttribute("id").getValue();
					}
					System.out.println("Ic=" + content_item_count);
					if(content_item_count > 1){
					for (int k = 0; k < content_item_count; k++) {
						if (node.getType(k) == 4) {
							Element itemelement = node.getElement(k);
							System.out.println("val " + itemelement.getText());
							args[x++] = itemelement.getText();

						}
					}
					}else{
						// Also reached for an element with no children, which then fills a slot
						// with its text.
						args[x++] = node.getText();
						System.out.println("val " + node.getText());
					}
					kid = null;

				}
			}
			for (int k = 0; k < args.length; k++) {
				selectedVect.addElement(args[k]);
				System.out.println("args[" + k + "] " + args[k]);
			}
			return selectedVect;
		} catch (Exception e) {

		}

		return null;

	}
	
	 /**
	  * Parses an already open stream. When parsing fails, doc becomes null and the resulting
	  * exception sends back null.
	  */
	 public Vector beginParse(InputStream in )  
     {  

         XmlParser parser = null;  
         Document doc = new Document();  
         
         try  
         {  
             
             // Decodes with the platform default charset. Unlike the string-based methods, this
             // one gives no special handling to an error element.
             InputStreamReader  isr = new InputStreamReader(in);
             parser = new XmlParser(isr);  
             doc.parse(parser);  
             parser = null;  
         }  
         catch( Exception ioe )  
         {  
             System.err.println( "XML Parsing Error: "+ioe );  
             ioe.printStackTrace();
             parser = null;  
             doc = null;  
         }  
         try  
         {  
      
             Element root = doc.getRootElement( );  
             
             int child_count = root.getChildCount( );  
               
             for( int i = 0;i < child_count;i++ ) 
             {  
            	 
                // node type 4 is an element
                if( root.getType( i ) == 4)
                {  
                     
                    Element kid = root.getElement( i );  
                    int content_item_count = kid.getChildCount( );  
                    // Runs once, so only the first child of each top-level element is tested. The
                    // element is copied only when that first child is itself an element, and then
                    // all its element children's texts are taken.
                    for(int j = 0;j < 1;j++)  
                    {  
                            if( kid.getType( j ) == 4 )  
                            {  
                                     
                                    Element item = kid.getElement( j );  
                                    
                                    
                                    // Refers to the same element as kid.
                                    Element node = root.getElement( i );  
                                    int x = 0;  
                                    if(kid.getName().equals("client"))
                                    {
                                      args[x++] = kid.getAttribute("id").getValue();     
                                    }
                                   
                                    for( int k = 0; k < content_item_count; k++ )  
                                    {  
                                            if( node.getType( k ) == 4 )
                                            {  
                                                   
                                                    Element itemelement = node.getElement(k);  
                                                    args[x++] = itemelement.getText();  
                                                   
                                            }  
                                    }  
                                    item = null; 
                            }  
                    }  
                    kid = null;  
                    
            }  
               }
               // Appends all six slots, including slots left from earlier calls.
               for(int k = 0;k<args.length;k++)
               {
                       
                       selectedVect.addElement(args[k]);
               }
               return selectedVect;
               
      }  
       
       catch (Exception e)  
      {  
          return null;
  }    

}

}
