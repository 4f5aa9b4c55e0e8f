/*
 * Loads the data for a special-offers screen: a banner list, the cloud product categories and a
 * process list, each fetched with RxJava on the io scheduler and published to LiveData or a
 * SharedFlow. refresh() merges the three fetch Completables, so a caller subscribes once and
 * learns when all have finished. The category list always gets a synthetic first entry with id -1.
 * Product lists come from per-category Paging flows kept in a map until refresh(categoryId) drops
 * one. onCleared disposes only the subscription started by fetchCloudProductCategory.
 */
package com.zx.leyidui.viewmodel.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tencent.map.geolocation.TencentLocation
import com.zx.leyidui.bean.BaseResp
import com.zx.leyidui.bean.banner.MainBannerBean
import com.zx.leyidui.bean.cloud.CloudProcessListDto
import com.zx.leyidui.bean.cloud.CloudProductCategoryDto
import com.zx.leyidui.bean.cloud.CloudProductListDto
import com.zx.leyidui.data.remote.ApiService
import com.zx.leyidui.data.repository.LocationRepository
import com.zx.leyidui.di.annotation.AuthClient
import com.zx.leyidui.model.BannerTypes
import com.zx.leyidui.model.response.Error
import com.zx.leyidui.model.response.Result
import com.zx.leyidui.model.response.Success
import com.zx.leyidui.paging.CloudProductPagingSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 特色精选页面的ViewModel
 */

class SpecialOffersViewModel @Inject constructor(
    @AuthClient private val apiService: ApiService,
    private val locationRepository: LocationRepository
) : ViewModel() {

    companion object {
        /**
         * Used for both pageSize and initialLoadSize, so the first load also asks for 16 items;
         * maxSize becomes 16 * 3 = 48.
         */
        private const val PAGE_SIZE = 16 // 每页商品数量
    }

    /**
     * Holds only the subscription made inside fetchCloudProductCategory; the Completables returned
     * elsewhere are subscribed and disposed by their callers.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 云产品分类
     *
     * replay = 2：保留最新 2 次值，新的 Subscriber 订阅时可取走。
     * 缓冲区溢出时按 DROP_OLDEST 策略丢弃最旧的值。
     */
    private val _categoryDto = MutableSharedFlow<Result<CloudProductCategoryDto>>(
        replay = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With DROP_OLDEST, tryEmit never suspends and always succeeds, so emitting from an io thread
     * is fine; late collectors still receive the last two results.
     */
    val categoryDto: SharedFlow<Result<CloudProductCategoryDto>> = _categoryDto

    /*工单流程*/
    private val _cloudProcessList = MutableLiveData<Result<List<CloudProcessListDto>?>>()
    /**
     * Written with postValue because the fetch callbacks run on an io thread; a Success may carry
     * a null list.
     */
    val cloudProcessList: LiveData<Result<List<CloudProcessListDto>?>> = _cloudProcessList

    /*Banner数据*/
    private val _bannerDataList = MutableLiveData<Result<List<MainBannerBean>?>>()
    val bannerDataList: LiveData<Result<List<MainBannerBean>?>> = _bannerDataList

    /*定位信息*/
    var location: LiveData<Result<TencentLocation>> = locationRepository.locationLiveData

    /**
     * 缓存已经创建过的 Flow
     */
    private val cachedFlows = mutableMapOf<Int, Flow<PagingData<CloudProductListDto.DataDto>>>()


    /**
     * 刷新指定分类的数据
     *
     * @param categoryId 要刷新的分类ID
     */
    fun refresh(categoryId: Int) {
        // 清除缓存的 Flow，强制重新加载
        cachedFlows.remove(categoryId)
    }

    /**
     * 刷新数据
     */
    fun refresh(): Completable {
        // All three requests run at once and the merged Completable completes only when every one
        // has. A thrown request error, or a failed process-list response, errors the merge and
        // disposes the requests still running.
        return Completable.mergeArray(
            fetchBanner(),
            fetchCloudProductCategoryComplete(),
            fetchProcessProductList()
        )
    }

    /**
     * 获取Banner
     */
    private fun fetchBanner():Completable {
        return apiService.getMainBanner(BannerTypes.POSITION_SP)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {listBaseResp->
                if (listBaseResp.isSuccess) {
                    // URLs are trimmed in place on the response beans before they are posted;
                    // beans with a null url are left as they are.
                    for (bean in listBaseResp.data) {
                        if (bean.url != null) {
                            bean.url = bean.url.trim()
                        }
                    }
                    _bannerDataList.postValue(Success(listBaseResp.data))
                } else {
                    _bannerDataList.postValue(Error(listBaseResp.code, listBaseResp.msg)) // 其他错误
                }
                // Completes even after posting an Error, so a banner response with isSuccess false
                // does not fail the merged refresh.
                Completable.complete()
            }
    }
    /**
     * Fire-and-forget variant: it subscribes by itself and reports both failed responses and
     * thrown errors through categoryDto.
     */
    fun fetchCloudProductCategory() {
        val categorySubscribe = apiService.getCloudProductCategoryId(1,99,null)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccess) {
                    val data = it.data

                    // 创建“推荐”分类项
                    val hotData = CloudProductCategoryDto.ListDto().apply {
                        name = "推荐"
                        id = -1
                    }

                    // 将新对象插入到列表的首位
                    data.list.add(0, hotData)

                    _categoryDto.tryEmit(Success(data))
                } else {
                    _categoryDto.tryEmit(Error(it.code,it.msg))
                }
            }){
                // A thrown request error is wrapped as an Error too, so collectors see it the same
                // way as a failed response.
                _categoryDto.tryEmit(Error(it))
            }
        compositeDisposable.add(categorySubscribe)
    }
    /**
     * Unlike fetchCloudProductCategory, a thrown request error is not emitted to categoryDto; it
     * only errors the returned Completable.
     */
    fun fetchCloudProductCategoryComplete():Completable {
        return apiService.getCloudProductCategoryId(1,99,null)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                if (it.isSuccess) {
                    val data = it.data

                    // 创建“推荐”分类项
                    val hotData = CloudProductCategoryDto.ListDto().apply {
                        name = "推荐"
                        id = -1
                    }

                    // 将新对象插入到列表的首位
                    data.list.add(0, hotData)

                    _categoryDto.tryEmit(Success(data))
                } else {
                    _categoryDto.tryEmit(Error(it.code,it.msg))
                }
                Completable.complete()
            }
    }

    /**
     * 获取工单流程
     */
    fun fetchProcessProductList(): Completable {

        return apiService.getCloudProcessList()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { listBaseResp: BaseResp<List<CloudProcessListDto>> ->
                if (listBaseResp.isSuccess) {
                    _cloudProcessList.postValue(Success(listBaseResp.data)) // 成功，返回数据
                } else {
                    _cloudProcessList.postValue(Error(listBaseResp.code, listBaseResp.msg)) // 其他错误
                    // This is the only fetch that turns a failed response into an error, which
                    // also fails refresh().
                    return@flatMapCompletable Completable.error(RuntimeException(listBaseResp.msg))
                }
                Completable.complete()
            }
    }

    /**
     * 根据分类ID获取对应的商品分页数据
     *
     * @param categoryId 分类ID
     * @return 该分类对应的商品分页数据流
     */
    fun loadData(categoryId: Int): Flow<PagingData<CloudProductListDto.DataDto>> {

        // 使用缓存的 Flow 实例
        val flow = cachedFlows.getOrPut(categoryId) {
            // getOrPut returns the same flow for a repeated id, so recollecting keeps the pages
            // already loaded. The factory builds a fresh CloudProductPagingSource whenever the
            // data is invalidated.
            Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE,
                    enablePlaceholders = false, // 不启用占位符
                    initialLoadSize = PAGE_SIZE, // 初始加载大小等于页大小
                    maxSize = PAGE_SIZE * 3 // 发射到UI的最大项目数（避免一次性占用太多内存）
                ),
                pagingSourceFactory = {
                    CloudProductPagingSource(apiService, arrayOf(categoryId))
                }
            ).flow.cachedIn(viewModelScope) // 缓存Flow，避免重复请求
        }

        return flow
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the category request if it is still in flight when the ViewModel is cleared.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
