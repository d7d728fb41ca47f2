/*
 * Runs its registered operations one after another in the order they were added; a
 * CalvetraException from any operation ends the run unless that operation allows continuing.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.Operation;

import java.util.ArrayList;
import java.util.List;

public abstract class Flow {

	private List<Operation> _operations = new ArrayList<Operation>();
	
	public void setOperation(Operation op) {
		
		_operations.add(op);
		
	}
	
	public void processFlow() throws CalvetraException {	
		
		for (Operation operation : _operations) {
			
			try {
			
				operation.operate();
				
			} catch (CalvetraException ex) {
			
				// Only CalvetraException is caught here, so any other exception always ends the
				// run.
				if (!operation.isContinueOnException()) {
					throw ex;
				}
			
			}
			
		}
		
	}
	
	
}
