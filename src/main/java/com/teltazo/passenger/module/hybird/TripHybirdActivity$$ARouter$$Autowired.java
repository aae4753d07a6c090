package com.teltazo.passenger.module.hybird;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class TripHybirdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripHybirdActivity substitute = (TripHybirdActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
