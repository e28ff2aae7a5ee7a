/*
 * Runnable posted by AddConfirm that, when run, passes the confirmed bean to the fragment's
 * joinVillage request.
 */
package app.search;

@SuppressWarnings("Convert2Lambda")
class DelayedJoin implements Runnable {
    final AddConfirm confirm;

    DelayedJoin(AddConfirm addConfirm) {
        this.confirm = addConfirm;
    }

    @Override
    public void run() {
        this.confirm.searchFragment.joinVillage(this.confirm.bean);
    }
}
