/*
 * Declares callbacks a host implements to react to finishing, permission results, selections, page
 * and item changes, text edits, retry, reset and refresh.
 */
package unnamed;

public interface NagActions {

	public void onFinish();

	public void onPermissionsResult(int requestCode, int[] grantResults);

	public void onSelect(int stringID);

	public void onPageChange(int addOrRemove);

	public void onItemChange(int operation, KeyInput it);

	public void onTextChange(CharSequence newText);

	public void onRetry();

	public void onReset();

	public void onRefresh();
}
