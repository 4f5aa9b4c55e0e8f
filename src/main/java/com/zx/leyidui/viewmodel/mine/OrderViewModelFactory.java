/*
 * Hand-written ViewModelProvider factory that builds only RefundOrderViewModel, passing it the
 * ApiService and OrderRepository supplied at construction.
 */
package com.zx.leyidui.viewmodel.mine;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.OrderRepository;

public class OrderViewModelFactory implements ViewModelProvider.Factory{
    private OrderRepository orderRepository ;
    private final ApiService apiService;

    public OrderViewModelFactory(ApiService apiService , OrderRepository orderRepository) {
        this.apiService = apiService;
        this.orderRepository = orderRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True when the requested class is RefundOrderViewModel or one of its supertypes, such as
        // ViewModel itself. Any other class reaches the exception below.
        if (modelClass.isAssignableFrom(RefundOrderViewModel.class)){
            return (T) new RefundOrderViewModel(apiService , orderRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
