// Stand-in for DataFixerUpper: groups of record fields waiting for their constructor.
package com.mojang.datafixers;

import java.util.List;
import java.util.function.*;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class Products {
	private Products() {
	}

	private static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		return new RecordCodecBuilder<>(json -> {
			Object[] values = new Object[fields.size()];
			for (int i = 0; i < values.length; i++) values[i] = fields.get(i).decode(json);
			return constructor.apply(values);
		}, (o, json) -> fields.forEach(f -> f.encode(o, json)));
	}

	public record P1<O, T1>(RecordCodecBuilder<O, T1> f1) {
		/**
		 * The instance argument is ignored here, and build decodes and encodes the fields one
		 * after another, whereas in DataFixerUpper apply combines the fields through that
		 * applicative instance; the same holds for each apply in this stub.
		 */
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, O> f) {
			return build(List.of(f1), v -> f.apply((T1) v[0]));
		}

		public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> f2) { return new P2<>(f1, f2); }
	}

	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> f) {
			return build(List.of(f1, f2), v -> f.apply((T1) v[0], (T2) v[1]));
		}

		public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> f3) { return new P3<>(f1, f2, f3); }
	}

	public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, O> f) {
			return build(List.of(f1, f2, f3), v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2]));
		}

		public <T4> P4<O, T1, T2, T3, T4> and(RecordCodecBuilder<O, T4> f4) { return new P4<>(f1, f2, f3, f4); }
	}

	public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
										RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, O> f) {
			return build(List.of(f1, f2, f3, f4), v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
		}
	}

	public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
												RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4,
												RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> f) {
			return build(List.of(f1, f2, f3, f4, f5, f6),
					v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
		}
	}
}
