/*
 * Computes an Ms value from thirteen element percentages typed into an Activity screen, with iron
 * as the balance to 100, and converts the typed values between weight and atomic percent. onCreate
 * binds the fields, buttons and radio buttons and sends every click to one shared listener, which
 * tells the views apart by id. Except for Clear, each click parses all thirteen fields, derives
 * iron, then either evaluates the linear Ms formula or rewrites the fields in the other unit.
 * nMode is the only state kept between clicks, and the formula is always fed weight-percent
 * values.
 */
package com.Talsalix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

public class Test2 extends Activity {
	protected EditText edtC;
	protected EditText edtMn;
	protected EditText edtSi;
	protected EditText edtAl;
	protected EditText edtCr;
	protected EditText edtNi;
	protected EditText edtMo;
	protected EditText edtCu;
	protected EditText edtNb;
	protected EditText edtTi;
	protected EditText edtV;
	protected EditText edtW;
	protected EditText edtCo;
	protected EditText edtMs;
	protected Button btMs;
	protected Button btClear;
	protected RadioButton radioWt;
	protected RadioButton radioAt;
	/**
	 * 0 means the fields hold weight percent and 1 means atomic percent. Only the radio buttons
	 * change it, and a restore reads it back from them.
	 */
	protected int nMode;
	
    	
    	/**
    	 * Binds every view once so the shared listener can read and write them through the fields;
    	 * the four clickable views must be bound before the listener is attached.
    	 */
    	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        //User input
        edtC=(EditText) findViewById(R.id.editTextC);
        edtMn=(EditText) findViewById(R.id.editTextMn);
        edtSi=(EditText) findViewById(R.id.editTextSi);
        edtAl=(EditText) findViewById(R.id.editTextAl);
        edtCr=(EditText) findViewById(R.id.editTextCr);
        edtNi=(EditText) findViewById(R.id.editTextNi);
        edtMo=(EditText) findViewById(R.id.editTextMo);
        edtCo=(EditText) findViewById(R.id.editTextCo);
        edtCu=(EditText) findViewById(R.id.editTextCu);
        edtNb=(EditText) findViewById(R.id.editTextNb);
        edtTi=(EditText) findViewById(R.id.editTextTi);
        edtV=(EditText) findViewById(R.id.editTextV);
        edtW=(EditText) findViewById(R.id.editTextW);
        
        
        //Result
        edtMs=(EditText) findViewById(R.id.editTextMs);
        
        //Button
        btMs=(Button) findViewById(R.id.button1);
        btClear=(Button) findViewById(R.id.buttonClear);
        
        // The two radio buttons are handled as plain clicks, not as a checked-change listener, so
        // a click on the button already matching nMode does nothing.
        radioWt=(RadioButton) findViewById(R.id.radioWt);
        radioAt=(RadioButton) findViewById(R.id.radioAt);
        
        //Listener
        btMs.setOnClickListener(clickListener);
        btClear.setOnClickListener(clickListener);
        radioWt.setOnClickListener(clickListener);
        radioAt.setOnClickListener(clickListener);
        
        // Starts in weight percent; a later restore after a rotation overwrites this from the
        // radio buttons.
        nMode=0;
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores the views' saved state first, so the isChecked read below sees the
        // restored radio button rather than the layout's initial one.
        super.onRestoreInstanceState(savedInstanceState);
        // After a rotation the restored fields hold the unit of the restored radio button.
        nMode=radioAt.isChecked() ? 1 : 0;
    }
    
    /**
     * One handler for all four views; each branch below tests v.getId(), and only one of them can
     * match a given click.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {

		public void onClick(View v) {

			// Per-element factors used by both unit conversions: atomic to weight multiplies by
			// them, weight to atomic divides by them, and iron has its own factor.
			double dblMSi=28.09;
			double dblMMn=54.94;
			double dblMAl=26.98;
			
			double dblMC=12.01;
			double dblMCr=52.00;
			double dblMNi=58.69;
			double dblMCo=58.93;
			
			double dblMCu=63.55;
			double dblMMo=95.96;
			double dblMNb=92.91;
			double dblMTi=47.87;
			double dblMV=50.94;
			double dblMW=183.84;
			double dblMFe=55.85;
			
			// Clear needs none of the values, so it runs before the parsing and whatever the fields hold.
			if(v.getId()==R.id.buttonClear){
				
    			edtC.setText("0");
    			edtMn.setText("0");
    			edtSi.setText("0");
    			edtAl.setText("0");
    			edtCr.setText("0");
    			edtNi.setText("0");
    			edtCo.setText("0");
    			edtMo.setText("0");
    			edtCu.setText("0");
    			edtNb.setText("0");
    			edtTi.setText("0");
    			edtV.setText("0");
    			edtW.setText("0");
    			edtMs.setText("Result");
    			return;
    		} 
			
			// Ms and the radio buttons need all thirteen fields to hold a number. If one does not,
			// nothing is converted or computed and the radio buttons keep showing the current mode.
			double dblC,dblMn,dblSi,dblAl,dblCr,dblNi,dblCo,dblMo,dblCu,dblNb,dblTi,dblV,dblW;
			try {
				dblC=Double.parseDouble(edtC.getText().toString());
				dblMn=Double.parseDouble(edtMn.getText().toString());
				dblSi=Double.parseDouble(edtSi.getText().toString());
				dblAl=Double.parseDouble(edtAl.getText().toString());
				dblCr=Double.parseDouble(edtCr.getText().toString());
				dblNi=Double.parseDouble(edtNi.getText().toString());
				dblCo=Double.parseDouble(edtCo.getText().toString());
				dblMo=Double.parseDouble(edtMo.getText().toString());
			
				dblCu=Double.parseDouble(edtCu.getText().toString());
				dblNb=Double.parseDouble(edtNb.getText().toString());
				dblTi=Double.parseDouble(edtTi.getText().toString());
				dblV=Double.parseDouble(edtV.getText().toString());
				dblW=Double.parseDouble(edtW.getText().toString());
			} catch(NumberFormatException e) {
				edtMs.setText("Not a number");
				(nMode==1 ? radioAt : radioWt).setChecked(true);
				return;
			}
			
			// Iron is whatever the thirteen fields leave of 100, e.g. C 0.4 and Mn 1 with all else
			// 0 gives Fe 98.6. It is never shown or stored, and nothing clamps it, so a sum above
			// 100 makes it negative and it is used as is.
			double dblFe=100-(dblC+dblMn+dblSi+dblAl+dblCr
					+dblNi+dblCo+dblMo
					+dblCu+dblNb+dblTi+dblV+dblW);
			
			if(v.getId()==R.id.button1){
				
				// In atomic mode the values are converted to weight percent in locals only; the
				// fields keep their atomic values and nMode does not change.
				if(nMode==1) {
				
				double dblFe_W=dblFe*dblMFe;
				double dblC_W=dblC*dblMC;
				double dblMn_W=dblMn*dblMMn;
				double dblSi_W=dblSi*dblMSi;
				double dblAl_W=dblAl*dblMAl;
				double dblCr_W=dblCr*dblMCr;
				double dblNi_W=dblNi*dblMNi;
				double dblCo_W=dblCo*dblMCo;
				double dblMo_W=dblMo*dblMMo;
				double dblCu_W=dblCu*dblMCu;
				double dblNb_W=dblNb*dblMNb;
				double dblTi_W=dblTi*dblMTi;
				double dblV_W=dblV*dblMV;
				double dblW_W=dblW*dblMW;
				
				// Dividing each product by the sum of all fourteen, iron included, makes the
				// converted values add up to 100. E.g. C 1 and Fe 99 atomic percent: 12.01 and
				// 5529.15 give a total of 5541.16, so C becomes about 0.217 weight percent.
				double dblTotal=dblFe_W+dblC_W+dblMn_W+dblSi_W+dblAl_W
						+dblCr_W+dblNi_W+dblCo_W+dblMo_W+dblCu_W+dblNb_W+dblTi_W
						+dblV_W+dblW_W;
				
				dblFe=(dblFe_W/dblTotal)*100;
				dblC=(dblC_W/dblTotal)*100;
				dblMn=(dblMn_W/dblTotal)*100;
				dblSi=(dblSi_W/dblTotal)*100;
				dblAl=(dblAl_W/dblTotal)*100;
				dblCr=(dblCr_W/dblTotal)*100;
				dblNi=(dblNi_W/dblTotal)*100;
				dblCo=(dblCo_W/dblTotal)*100;
				dblMo=(dblMo_W/dblTotal)*100;
				dblCu=(dblCu_W/dblTotal)*100;
				dblNb=(dblNb_W/dblTotal)*100;
				dblTi=(dblTi_W/dblTotal)*100;
				dblV=(dblV_W/dblTotal)*100;
				dblW=(dblW_W/dblTotal)*100;
				}
				
				// Linear in the weight-percent values and has no iron term; with every field at 0
				// it yields 576, and C 0.4 alone yields 576 - 195.6 = 380.4.
				double dblMs=576-489*dblC-9.10f*dblMn-17.6*dblNi-9.2*dblCr+21.3*dblAl+4.1*dblSi-19.4*dblMo
						-1*dblCo-41.3*dblCu-50*dblNb-86*dblTi-34*dblV-13*dblW;
				
				// Narrowed to float so the text shows float digits.
				edtMs.setText(Float.toString((float)dblMs));
				
			}
			
			// Only a switch from weight to atomic converts; nMode is updated first, and the result
			// field keeps its last value, since the composition it came from has not changed.
			if(v.getId()==R.id.radioAt && nMode==0){
				
				nMode=1;
								
				// Dividing weight percent by each factor gives relative amounts, which the total
				// below scales back to percentages. E.g. C 0.4 and Fe 99.6: 0.0333 and 1.7833 give
				// 1.8166, so C becomes about 1.83 atomic percent.
				double dblFe_M=dblFe/dblMFe;
				double dblC_M=dblC/dblMC;
				double dblMn_M=dblMn/dblMMn;
				double dblSi_M=dblSi/dblMSi;
				double dblAl_M=dblAl/dblMAl;
				double dblCr_M=dblCr/dblMCr;
				double dblNi_M=dblNi/dblMNi;
				double dblCo_M=dblCo/dblMCo;
				double dblMo_M=dblMo/dblMMo;
				double dblCu_M=dblCu/dblMCu;
				double dblNb_M=dblNb/dblMNb;
				double dblTi_M=dblTi/dblMTi;
				double dblV_M=dblV/dblMV;
				double dblW_M=dblW/dblMW;
				
				double dblTotal=dblFe_M+dblC_M+dblMn_M+dblSi_M+dblAl_M
						+dblCr_M+dblNi_M+dblCo_M+dblMo_M+dblCu_M+dblNb_M+dblTi_M
						+dblV_M+dblW_M;
				
				// Iron is converted too so the total is right, but only the thirteen element
				// fields are written back; iron is derived again from them on the next click.
				dblFe=(dblFe_M/dblTotal)*100;
				dblC=(dblC_M/dblTotal)*100;
				dblMn=(dblMn_M/dblTotal)*100;
				dblSi=(dblSi_M/dblTotal)*100;
				dblAl=(dblAl_M/dblTotal)*100;
				dblCr=(dblCr_M/dblTotal)*100;
				dblNi=(dblNi_M/dblTotal)*100;
				dblCo=(dblCo_M/dblTotal)*100;
				dblMo=(dblMo_M/dblTotal)*100;
				dblCu=(dblCu_M/dblTotal)*100;
				dblNb=(dblNb_M/dblTotal)*100;
				dblTi=(dblTi_M/dblTotal)*100;
				dblV=(dblV_M/dblTotal)*100;
				dblW=(dblW_M/dblTotal)*100;
				
				// Values are narrowed to float before display, so the next parse starts from the
				// digits shown, not from these doubles.
				edtC.setText(Float.toString((float)dblC));
				edtMn.setText(Float.toString((float)dblMn));
				edtSi.setText(Float.toString((float)dblSi));
				edtAl.setText(Float.toString((float)dblAl));
				edtCr.setText(Float.toString((float)dblCr));
				edtNi.setText(Float.toString((float)dblNi));
				edtCo.setText(Float.toString((float)dblCo));
				edtMo.setText(Float.toString((float)dblMo));
				edtCu.setText(Float.toString((float)dblCu));
				edtNb.setText(Float.toString((float)dblNb));
				edtTi.setText(Float.toString((float)dblTi));
				edtV.setText(Float.toString((float)dblV));
				edtW.setText(Float.toString((float)dblW));
			}

			// The reverse switch, atomic back to weight, runs only when the fields hold atomic
			// percent; it uses the same products as the atomic branch of the Ms button.
			if(v.getId()==R.id.radioWt && nMode==1){
				
				nMode=0;
				
				double dblFe_W=dblFe*dblMFe;
				double dblC_W=dblC*dblMC;
				double dblMn_W=dblMn*dblMMn;
				double dblSi_W=dblSi*dblMSi;
				double dblAl_W=dblAl*dblMAl;
				double dblCr_W=dblCr*dblMCr;
				double dblNi_W=dblNi*dblMNi;
				double dblCo_W=dblCo*dblMCo;
				double dblMo_W=dblMo*dblMMo;
				double dblCu_W=dblCu*dblMCu;
				double dblNb_W=dblNb*dblMNb;
				double dblTi_W=dblTi*dblMTi;
				double dblV_W=dblV*dblMV;
				double dblW_W=dblW*dblMW;
				
				double dblTotal=dblFe_W+dblC_W+dblMn_W+dblSi_W+dblAl_W
						+dblCr_W+dblNi_W+dblCo_W+dblMo_W+dblCu_W+dblNb_W+dblTi_W
						+dblV_W+dblW_W;
				
				// Same normalisation as in the Ms branch, but here the results replace the field
				// values and nMode is now 0.
				dblFe=(dblFe_W/dblTotal)*100;
				dblC=(dblC_W/dblTotal)*100;
				dblMn=(dblMn_W/dblTotal)*100;
				dblSi=(dblSi_W/dblTotal)*100;
				dblAl=(dblAl_W/dblTotal)*100;
				dblCr=(dblCr_W/dblTotal)*100;
				dblNi=(dblNi_W/dblTotal)*100;
				dblCo=(dblCo_W/dblTotal)*100;
				dblMo=(dblMo_W/dblTotal)*100;
				dblCu=(dblCu_W/dblTotal)*100;
				dblNb=(dblNb_W/dblTotal)*100;
				dblTi=(dblTi_W/dblTotal)*100;
				dblV=(dblV_W/dblTotal)*100;
				dblW=(dblW_W/dblTotal)*100;
				
				// A zero stays zero in both units, which is why Clear can leave nMode as it is.
				edtC.setText(Float.toString((float)dblC));
				edtMn.setText(Float.toString((float)dblMn));
				edtSi.setText(Float.toString((float)dblSi));
				edtAl.setText(Float.toString((float)dblAl));
				edtCr.setText(Float.toString((float)dblCr));
				edtNi.setText(Float.toString((float)dblNi));
				edtCo.setText(Float.toString((float)dblCo));
				edtMo.setText(Float.toString((float)dblMo));
				edtCu.setText(Float.toString((float)dblCu));
				edtNb.setText(Float.toString((float)dblNb));
				edtTi.setText(Float.toString((float)dblTi));
				edtV.setText(Float.toString((float)dblV));
				edtW.setText(Float.toString((float)dblW));
			}
		}
    };
}
