// Stand-in for the rule engine API (ilog.rules.dt.model.helper): checks on a decision table.
package ilog.rules.dt.model.helper;

import ilog.rules.dt.IlrDTController;
import ilog.rules.dt.error.IlrDTError;
import ilog.rules.dt.model.IlrDTModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IlrDTHelper {
	private IlrDTHelper() {
	}

	/** True when the table's definition could not be read (see IlrDTModel). */
	public static boolean hasInvalidDefinitions(IlrDTModel model, boolean all) {
		return !model.getDefinitionProblems().isEmpty();
	}

	/**
	 * Errors: a row whose cell count differs from the column count. Warnings (when withWarnings): a table with no
	 * row, an empty action cell, and a row whose conditions repeat an earlier row's.
	 */
	public static Collection check(IlrDTController controller, boolean withWarnings) {
		IlrDTModel model = controller.getDTModel();
		List<IlrDTError> errors = new ArrayList<IlrDTError>();
		int conditions = model.getConditions().size();
		int columns = conditions + model.getActions().size();
		List<List<String>> rows = model.getRows();
		if (rows.isEmpty() && withWarnings) {
			errors.add(new IlrDTError(IlrDTError.WARNING, "body", "the table has no row"));
		}
		for (int r = 0; r < rows.size(); r++) {
			List<String> row = rows.get(r);
			String location = "row " + (r + 1);
			if (row.size() != columns) {
				errors.add(new IlrDTError(IlrDTError.ERROR, location, row.size() + " cells for " + columns + " columns"));
				continue;
			}
			if (!withWarnings) {
				continue;
			}
			for (int c = conditions; c < columns; c++) {
				if (row.get(c).length() == 0) {
					errors.add(new IlrDTError(IlrDTError.WARNING, location, "action cell " + (c - conditions + 1) + " is empty"));
				}
			}
			for (int earlier = 0; earlier < r; earlier++) {
				List<String> other = rows.get(earlier);
				if (other.size() == columns && other.subList(0, conditions).equals(row.subList(0, conditions))) {
					errors.add(new IlrDTError(IlrDTError.WARNING, location, "same conditions as row " + (earlier + 1)));
					break;
				}
			}
		}
		return errors;
	}
}
