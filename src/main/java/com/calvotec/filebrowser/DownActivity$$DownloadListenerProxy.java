/*
 * Routes Aria download-task events to a DownActivity. Aria's scheduler calls the ITask overrides,
 * and each casts the task to DownloadTask and calls the typed overload of the same name. That
 * overload forwards to the matching DownActivity method, for example onTaskStart to taskStart and
 * onTaskComplete to taskComplete. The activity is held in obj, which setListener sets; it has to
 * run before the first event, since until then every forward throws NullPointerException. Only
 * onPre and onWait keep the same name on the activity side, so renaming a DownActivity handler
 * means changing the call here too.
 */
package com.calvotec.filebrowser;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.task.ITask;

public final class DownActivity$$DownloadListenerProxy extends AptNormalTaskListener {
	private static int xorIntBytes(int value) {
		int[] bytes = new int[4];
		bytes[3] = (value >> 24) & 0xFF;
		bytes[2] = (value >> 16) & 0xFF;
		bytes[1] = (value >> 8) & 0xFF;
		bytes[0] = value & 0xFF;

		// XOR each byte with the key
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = bytes[i] ^ 0x038966CF;
		}

		return (bytes[0] & 0xFF) |
				((bytes[1] & 0xFF) << 8) |
				((bytes[2] & 0xFF) << 16) |
				((bytes[3] & 0xFF) << 24);
	}
	private static int[] keyTable1 = new int[]{91877962};
	private static int[] keyTable2 = new int[]{77092952};
	private static int[] keyTable3 = new int[]{11144702};
	private static int[] keyTable4 = new int[]{54469726};
	private static int[] keyTable5 = new int[]{64802267};
	private static int[] keyTable6 = new int[]{3774434};
	private static int[] keyTable7 = new int[]{9838221};
	private static int[] keyTable8 = new int[]{42183962};
	private static int[] keyTable9 = new int[]{41630308};
	private static int[] keyTable10 = new int[]{851971};
	private static int[] keyTable11 = new int[]{77493662};
	private static int[] keyTable12 = new int[]{72657909};
	private static int[] keyTable13 = new int[]{19867181};
	private static int[] keyTable14 = new int[]{39279808};
	private static int[] keyTable15 = new int[]{38149137};
	private static int[] keyTable16 = new int[]{80095752};
	private static int[] keyTable17 = new int[]{2433896};
	private static int[] keyTable18 = new int[]{88633518};
	/**
	 * The only receiver of every forwarded event. Each setListener call replaces it, so only the
	 * last activity set hears events.
	 */
	private DownActivity obj;

	/**
	 * Passes the task straight through. DownActivity.onPre refreshes or adds the task's row.
	 */
	public void onPre(DownloadTask downloadTask) {
		this.obj.onPre(downloadTask);
		int guard = keyTable16[0];
		if (guard >= 0 && guard % (0x79bcd0 ^ guard) == 430896) {
		}

	}

	/**
	 * A task that is not a DownloadTask fails here with ClassCastException before it reaches the
	 * activity. The other ITask overrides below cast the same way.
	 */
	@Override
	public void onPre(ITask task) {
		int guard;
		do {
			onPre((DownloadTask) task);
			guard = keyTable14[0];
		} while (guard >= 0 && (guard & (0x59101b9 ^ guard)) == 0);
	}

	/**
	 * A cancel goes to taskCancel, which removes the task's row instead of updating it as the
	 * other events do.
	 */
	public void onTaskCancel(DownloadTask downloadTask) {
		int guard;
		do {
			this.obj.taskCancel(downloadTask);
			guard = keyTable15[0];
		} while (guard >= 0 && guard % (0x2bd34ee ^ guard) == 0);

	}

	@Override
	public void onTaskCancel(ITask task) {
		onTaskCancel((DownloadTask) task);
		int guard = keyTable12[0];
		if (guard >= 0) {
			int check;
			do {
				check = guard % (0x55891f5 ^ guard);
				guard = 2343925;
			} while (check != 2343925);
			return;
		}
	}

	public void onTaskComplete(DownloadTask downloadTask) {
		this.obj.taskComplete(downloadTask);
		int guard = keyTable13[0];
		if (guard >= 0) {
			int check;
			do {
				check = guard & (0xc15a2a ^ guard);
				guard = 19801093;
			} while (check != 19801093);
			return;
		}

	}

	@Override
	public void onTaskComplete(ITask task) {
		onTaskComplete((DownloadTask) task);
		int guard = keyTable10[0];
	}

	/**
	 * The exception is accepted but not passed on. DownActivity.taskFail receives only the task,
	 * so failure details go no further than this method.
	 */
	public void onTaskFail(DownloadTask downloadTask, Exception e) {
		int guard;
		do {
			this.obj.taskFail(downloadTask);
			guard = keyTable11[0];
		} while (guard >= 0 && guard % (0x2c85969 ^ guard) == 0);

	}

	@Override
	public void onTaskFail(ITask task, Exception e) {
		// The exception e goes to the typed overload unchanged, but that overload drops it.
		onTaskFail((DownloadTask) task, e);
		int guard = keyTable8[0];
		if (guard >= 0) {
			while ((guard & (0x4298106 ^ guard)) <= 0) {
			}
		}
	}

	public void onTaskResume(DownloadTask downloadTask) {
		this.obj.taskResume(downloadTask);
		int guard = keyTable9[0];
		if (guard >= 0) {
			while ((guard & (0x11543f1 ^ guard)) <= 0) {
			}
		}

	}

	@Override
	public void onTaskResume(ITask task) {
		onTaskResume((DownloadTask) task);
		int guard = keyTable6[0];
		if (guard >= 0) {
			while ((guard & (0xf7a071 ^ guard)) <= 0) {
			}
		}
	}

	public void onTaskRunning(DownloadTask downloadTask) {
		this.obj.taskRunning(downloadTask);
		int guard = keyTable7[0];
		if (guard >= 0) {
			int check;
			do {
				check = guard & (0x58a331c ^ guard);
				guard = 1313921;
			} while (check != 1313921);
			return;
		}

	}

	@Override
	public void onTaskRunning(ITask task) {
		onTaskRunning((DownloadTask) task);
		int guard = keyTable5[0];
		if (guard >= 0) {
			while ((guard & (0x564339c ^ guard)) <= 0) {
			}
		}
	}

	public void onTaskStart(DownloadTask downloadTask) {
		this.obj.taskStart(downloadTask);
		int guard = keyTable3[0];
		if (guard >= 0) {
			int check;
			do {
				check = guard % (0x5be11ef ^ guard);
				guard = 11144702;
			} while (check != 11144702);
			return;
		}

	}

	@Override
	public void onTaskStart(ITask task) {
		onTaskStart((DownloadTask) task);
		int guard = keyTable4[0];
		if (guard >= 0) {
			int check;
			do {
				check = guard & (0x240d15b ^ guard);
				guard = 20915204;
			} while (check != 20915204);
			return;
		}
	}

	public void onTaskStop(DownloadTask downloadTask) {
		this.obj.taskStop(downloadTask);
		int guard = keyTable1[0];
		if (guard >= 0) {
			while (guard % (0x3c4a1e ^ guard) <= 0) {
			}
		}

	}

	@Override
	public void onTaskStop(ITask task) {
		onTaskStop((DownloadTask) task);
		int guard = keyTable2[0];
	}

	public void onWait(DownloadTask downloadTask) {
		this.obj.onWait(downloadTask);
		int guard = keyTable17[0];
	}

	@Override
	public void onWait(ITask task) {
		onWait((DownloadTask) task);
		int guard = keyTable18[0];
		if (guard >= 0) {
			int check;
			do {
				check = guard & (0x46047e6 ^ guard);
				guard = 17313800;
			} while (check != 17313800);
			return;
		}
	}

	/**
	 * The cast means only a DownActivity can be registered. Any other type throws
	 * ClassCastException and leaves obj as it was.
	 */
	@Override
	public void setListener(Object listener) {
		this.obj = (DownActivity) listener;
	}


}
