package com.talrera.bean.im;

import com.talrera.bean.live.Iq;

import org.simpleframework.xml.Root;

/**
 * 任务完成通知
 */
@Root(strict = false)
public class TaskFinishIq extends Iq {
}
